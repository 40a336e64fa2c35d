package unnamed;

import java.time.Instant;

/** The clock. */
public final class TimeSource {
  public static final TimeSource system = new TimeSource();
  public static final ContextHolder<TimeSource> provider = () -> system;

  public Instant now() {
    return Instant.now();
  }
}
