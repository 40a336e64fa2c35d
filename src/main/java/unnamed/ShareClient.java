/*
 * Has no state; ShareHandlersProvider returns it as the only share handler.
 */
package unnamed;

/** The share bridge of the fragment's web content; the main screen only hands it on. */
public final class ShareClient {
  public ShareClient(ActionContext context) {}
}
