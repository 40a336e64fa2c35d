/*
 * Dispatch code 4 returns a brand-new SearchMessage; every other code is passed to
 * dispatchFieldless together with the DEFAULT_INSTANCE registered at class load.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class SearchMessage extends LiteMessage implements MessageType {
  public static final SearchMessage DEFAULT_INSTANCE = new SearchMessage();

  static {
    registerDefaultInstance(SearchMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new SearchMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
