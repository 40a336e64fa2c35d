/*
 * A stateless type that is built from an action context and then handed on.
 */
package unnamed;

/** The navigation bridge of the fragment's web content; the main screen only hands it on. */
public final class NavigationClient {
  public NavigationClient(ActionContext context) {}
}
