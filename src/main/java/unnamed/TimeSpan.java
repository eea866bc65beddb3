package unnamed;

/**
 * TimeSpan objects are used to time events.
 */
public final class TimeSpan{

  public long startTime;
  public long endTime;
  
  public final long elapsed() {
    // Meaningful only after both times are set; in milliseconds when set from currentTimeMillis.
    return (this.endTime - this.startTime);
  }
}
