package unnamed;

/** The user's interactions with the assistant: activate starts one from the mic, listening. */
public final class InteractionController {
  public boolean listening;

  public void activate() {
    listening = true;
  }
}
