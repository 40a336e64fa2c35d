/*
 * A lite message with no declared fields, so its parsed fields stay unknown.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class ListMessage extends LiteMessage implements MessageType {
  public static final ListMessage defaultInstance = new ListMessage();

  static {
    registerDefaultInstance(ListMessage.class, defaultInstance);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    // Only code 4 is answered here; dispatchFieldless covers codes 1, 3, 5, 6 and 7 and gives null
    // for the rest.
    return code == 4 ? new ListMessage() : dispatchFieldless(code, defaultInstance);
  }
}
