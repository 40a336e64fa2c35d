package unnamed;

/** Takes the defaults a registrar registers, by put or set (the two names of one call). */
public interface FlagSink {
  void put(String key, Object value);

  default void set(String key, Object value) {
    put(key, value);
  }
}
