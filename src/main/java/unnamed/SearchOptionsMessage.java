/*
 * Registers its default instance when the class loads; dispatch then builds a new empty message
 * for code 4 and lets dispatchFieldless answer every other code.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class SearchOptionsMessage extends LiteMessage implements MessageType {
  public static final SearchOptionsMessage DEFAULT_INSTANCE = new SearchOptionsMessage();

  static {
    registerDefaultInstance(SearchOptionsMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new SearchOptionsMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
