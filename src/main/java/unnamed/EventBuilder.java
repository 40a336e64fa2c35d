package unnamed;

/** The builder of EventMessage. */
public final class EventBuilder extends kyh {
  public EventBuilder() {
    super(EventMessage.DEFAULT_INSTANCE);
  }
}
