package unnamed;

/** The builder of ParentEvent. */
public final class ParentEventBuilder extends kyh {
  public ParentEventBuilder() {
    super(ParentEvent.DEFAULT_INSTANCE);
  }
}
