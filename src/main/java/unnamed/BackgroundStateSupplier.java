/*
 * A volatile flag that the conversation peer writes directly and this getter reads.
 */
package unnamed;

/** Whether the conversation's screen is in the background. */
public final class BackgroundStateSupplier {
  public volatile boolean inBackground;

  public boolean isInBackground() {
    return inBackground;
  }
}
