/*
 * A builder: withReason and withExtension change this object and return it, so calls can be
 * chained.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The logged end of a session: its reason and extensions. */
public final class SessionEndEvent {
  public int reason;
  public final Map<ExtensionField, Object> extensions = new HashMap<>();

  public SessionEndEvent withReason(int reason) {
    this.reason = reason;
    return this;
  }

  public SessionEndEvent withExtension(ExtensionField field, Object value) {
    // Setting a field again replaces its earlier value, since the map keeps one value per key.
    extensions.put(field, value);
    return this;
  }
}
