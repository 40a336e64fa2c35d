/*
 * Looks up client-operation handlers by name in a map given at construction. Each is cast to
 * ClientOpHandler on the way out, and get gives null for a name the map lacks.
 */
package unnamed;

import java.util.Map;

/** The client-operation handlers, by operation name. */
public final class HandlerMap {
  private final Map<String, Object> handlers;

  public HandlerMap(Map<String, Object> handlers) {
    this.handlers = handlers;
  }

  public static FlagBuilder builderWithExpectedSize(int expectedSize) {
    return new FlagBuilder();
  }

  public ClientOpHandler get(String operation) {
    return (ClientOpHandler) handlers.get(operation);
  }
}
