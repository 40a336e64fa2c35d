/*
 * Accumulates flag entries in insertion order and snapshots them on build.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Collects key to value pairs in order into a map that cannot change; a repeated key throws. */
public class FlagBuilder implements FlagSink {
  private final Map<String, Object> entries = new LinkedHashMap<>();

  @Override
  public void put(String key, Object value) {
    // The check runs before storing, so after a throw the first value for the key stays.
    if (entries.containsKey(key)) {
      throw new IllegalArgumentException("duplicate key: " + key);
    }
    entries.put(key, value);
  }

  public Map<String, Object> build() {
    // The copy means later puts never change a map already built.
    return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
  }
}
