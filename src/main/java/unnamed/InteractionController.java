package unnamed;

/** The session's interaction with the assistant: activate starts a voice turn, heard on the mic. */
public final class InteractionController {
  private boolean active;

  public void activate() {
    active = true;
  }

  public boolean isActive() {
    return active;
  }
}
