/*
 * Returns an immutable set whose only element is the given client, so callers always get exactly
 * one handler.
 */
package unnamed;

import java.util.Collections;

/** The navigation bridge handlers: here the client alone. */
public final class NavigationHandlersProvider {
  private NavigationHandlersProvider() {}

  public static Iterable<Object> provide(ContextHolder handlers, NavigationClient client) {
    return Collections.singleton(client);
  }
}
