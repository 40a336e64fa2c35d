package unnamed;

/** The app's own events. */
public enum EventType {
  ASSISTANT_LITE_UNICORN_USER_INTERRUPT_EXIT,
  ASSISTANT_LITE_VALUE_PROP_USER_INTERRUPT_EXIT,
}
