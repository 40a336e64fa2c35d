package unnamed;

/** The clock that log entries are stamped with. */
public class TimeSource {
  public static final TimeSource system = new TimeSource();

  public long nowMillis() {
    return System.currentTimeMillis();
  }
}
