/*
 * Progress bar starting at 0 with painted text, refreshed by a daemon timer. The timer first runs
 * a MemoryMonitorTask 9 ms after construction, then every 2 seconds, paired with an updater bound
 * to this bar.
 */
package unnamed;

import java.util.Timer;

import javax.swing.JProgressBar;

public final class MemoryBar extends JProgressBar
{
	Runtime runtime = Runtime.getRuntime();
	private Timer timer = new Timer(true);
	int used;
	int total;
	int lastUsed;

	public MemoryBar()
	{
		setMinimum(0);
		setStringPainted(true);

		MemoryBarUpdater updater = new MemoryBarUpdater(this);

		timer.schedule(new MemoryMonitorTask(this, updater), 9L, 2000L);
	}
}
