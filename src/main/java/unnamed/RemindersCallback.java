/*
 * Holds nothing but the peer given at construction; the callback reaches the screen only through
 * it.
 */
package unnamed;

/** The reminders list screen's callback, handed to its controller fragment. */
public final class RemindersCallback {
  public final RemindersListActivityPeer peer;

  public RemindersCallback(RemindersListActivityPeer peer) {
    this.peer = peer;
  }
}
