/*
 * A builder whose prototype is EventMessage's default instance, as that message's dispatch code 5
 * returns.
 */
package unnamed;

/** The builder of EventMessage. */
public final class EventBuilder extends LegacyLiteBuilder {
  public EventBuilder() {
    super(EventMessage.DEFAULT_INSTANCE);
  }
}
