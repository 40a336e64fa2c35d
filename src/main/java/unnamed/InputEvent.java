/*
 * Carries one AssistantInput from the input bar to InputEventListener.
 */
package unnamed;

/** An input the input bar made, to send to the assistant. */
public final class InputEvent {
  public final AssistantInput input;

  public InputEvent(AssistantInput input) {
    this.input = input;
  }
}
