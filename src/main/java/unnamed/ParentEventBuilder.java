/*
 * Builds ParentEvent messages, starting from ParentEvent's empty default instance.
 */
package unnamed;

/** The builder of ParentEvent. */
public final class ParentEventBuilder extends LegacyLiteBuilder {
  public ParentEventBuilder() {
    super(ParentEvent.DEFAULT_INSTANCE);
  }
}
