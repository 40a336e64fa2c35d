/*
 * Callers depend only on put(key, value); the interface declares no other method.
 */
package unnamed;

/** Takes the defaults a registrar registers, by put. */
public interface FlagSink {
  void put(String key, Object value);
}
