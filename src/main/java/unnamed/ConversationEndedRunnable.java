package unnamed;

/**
 * Never reaches the listener. Only the surrounding span, if any, records the event.
 */
public final class ConversationEndedRunnable implements Runnable {
  @Override public final void run() {
    // Intentionally does nothing.
  }
}
