/*
 * Progress bar ranging from 0 to 100 and captioned with Progress.message. A daemon timer runs a
 * ChangeWatchTask 9 ms after construction and then every second, passing an updater tied to this
 * bar.
 */
package unnamed;

import java.util.Timer;

import javax.swing.JProgressBar;

public final class ProgressPanel extends JProgressBar
{
	private Timer timer;
	int lastProgress;
	int progress;

	public ProgressPanel()
	{
		timer = new Timer(true);

		setMinimum(0);
		setMaximum(100);
		setStringPainted(true);
		setString(Progress.message);

		ProgressUpdater updater = new ProgressUpdater(this);

		timer.schedule(new ChangeWatchTask(this, updater), 9L, 1000L);
	}
}
