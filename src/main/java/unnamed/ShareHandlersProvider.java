/*
 * Returns an immutable one-element set holding only the client, so callers cannot add handlers to
 * it.
 */
package unnamed;

import java.util.Collections;

/** The share bridge handlers: here the client alone. */
public final class ShareHandlersProvider {
  private ShareHandlersProvider() {}

  public static Iterable<Object> provide(ContextHolder handlers, ShareClient client) {
    return Collections.singleton(client);
  }
}
