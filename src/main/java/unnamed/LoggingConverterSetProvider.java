/*
 * Offers the web content's log converters as a set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** The logging converters of the web content. */
public final class LoggingConverterSetProvider {
  private LoggingConverterSetProvider() {}

  public static Set<LogEventConverter> provide(LogEventConverter converter) {
    // The set is immutable and holds only the given converter.
    return Collections.singleton(converter);
  }
}
