package unnamed;

import java.util.Timer;

import javax.swing.JProgressBar;

/**
 * Percentage progress bar from 0 to 100, driven once a second by a daemon timer.
 */
public final class q extends JProgressBar
{
	private Timer timer;
	int ticks;
	int progress;

	public q()
	{
		Runtime.getRuntime();
		// A daemon timer does not keep the JVM alive after the window closes.
		timer = new Timer(true);

		setMinimum(0);
		setMaximum(100);
		setStringPainted(true);
		setString(V.progressLabel);

		W w = new W(this);

		timer.schedule(new ab(this, w), 9L, 1000L);
	}
}
