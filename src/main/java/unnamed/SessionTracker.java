/*
 * Plain getters and setters with no checks or locking, so each setter simply overwrites its field.
 */
package unnamed;

/** The conversation session: its state, the active session's id, and why it was cancelled. */
public final class SessionTracker {
  /**
   * Null until setState is first called.
   */
  private SessionState state;
  private String activeSession;
  /**
   * Starts at OPALITE_CANCEL_UNSPECIFIED rather than null, so cancelReason never returns null
   * unless null is set.
   */
  private CancelReason cancelReason = CancelReason.OPALITE_CANCEL_UNSPECIFIED;

  public SessionState state() {
    return state;
  }

  public void setState(SessionState state) {
    this.state = state;
  }

  /** The id of the active session, or null. */
  public String activeSession() {
    return activeSession;
  }

  /**
   * Package-private: only code in this package sets the active session, while any code may read
   * it.
   */
  void setActiveSession(String activeSession) {
    this.activeSession = activeSession;
  }

  public CancelReason cancelReason() {
    return cancelReason;
  }

  public void setCancelReason(CancelReason cancelReason) {
    this.cancelReason = cancelReason;
  }
}
