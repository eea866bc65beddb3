package unnamed;

final class MemoryBarUpdater implements Runnable {

  private t monitor;

  MemoryBarUpdater(t    monitor){
    this.monitor = monitor;
  }

  /** Updates the graphical display of the memory usage. */
  public final void run(){
    monitor.setMaximum(monitor.Code);
    monitor.setValue(monitor.Exceptions);
    // Integer division truncates, so 1536 Kb used of 2047 Kb total shows as "1/1Mb".
    String s = (monitor.Exceptions / 1024) + "/" + (monitor.Code / 1024) + "Mb";
    monitor.setString(s);
  }
}
