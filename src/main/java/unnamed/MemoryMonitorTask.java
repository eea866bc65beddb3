package unnamed;

import java.util.TimerTask;

import javax.swing.SwingUtilities;

/**
 * Samples runtime memory in kilobytes and schedules the display refresh only on a noticeable
 * change.
 */
final class MemoryMonitorTask extends TimerTask {

  private MemoryBar       monitor;

  private Runnable callback;

  MemoryMonitorTask(MemoryBar   monitor,Runnable runnable){
    this.monitor = monitor;
    this.callback = runnable;
  }

  // Only refreshes the display when usage changed by more than 10 Kb
  public final void run(){
    // total holds total memory in Kb and used holds used memory, total minus free.
    monitor.total = (int) (monitor.runtime.totalMemory() / 1024L);
    monitor.used = monitor.total - (int) (monitor.runtime.
                                  freeMemory() / 1024L);
    // A change of exactly 10 Kb does not trigger a refresh; only more than 10 does.
    if (monitor.used < monitor.lastUsed - 10 ||
        monitor.used > monitor.lastUsed + 10) {
      // The Swing update is posted to the event thread because timer tasks run on the timer
      // thread.
      SwingUtilities.invokeLater(callback);
      
      monitor.lastUsed = monitor.used;
    }
  }
}
