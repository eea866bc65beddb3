/*
 * Copies the memory totals already stored on the bar into its range, value and caption.
 */
package unnamed;

final class MemoryBarUpdater implements Runnable {

  private MemoryBar monitor;

  MemoryBarUpdater(MemoryBar    monitor){
    this.monitor = monitor;
  }

  /** Updates the graphical display of the memory usage. */
  public final void run(){
    monitor.setMaximum(monitor.total);
    monitor.setValue(monitor.used);
    // total and used are in Kb, so dividing by 1024 truncates to whole Mb: 204800 of 524288 shows
    // "200/512Mb".
    String s = (monitor.used / 1024) + "/" + (monitor.total / 1024) + "Mb";
    monitor.setString(s);
  }
}
