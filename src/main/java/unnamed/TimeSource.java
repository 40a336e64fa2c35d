/*
 * A clock with one shared system instance and a provider that always yields that instance; now and
 * nowMillis read the system clock on every call.
 */
package unnamed;

import java.time.Instant;

/** The clock (log entries are stamped with it too). */
public class TimeSource {
  public static final TimeSource system = new TimeSource();
  public static final ContextHolder<TimeSource> provider = () -> system;

  public Instant now() {
    return Instant.now();
  }

  public long nowMillis() {
    return System.currentTimeMillis();
  }
}
