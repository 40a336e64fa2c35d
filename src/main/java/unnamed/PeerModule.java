/*
 * Holds the two CSAT data values that one activity's screens share; cancel clears both together so
 * neither screen shows stale data.
 */
package unnamed;

/**
 * The CSAT flow of one activity, shared by its feedback and follow-on screens: the feedback it
 * asks for and the follow-on action it offers after.
 */
public final class PeerModule {
  public final CsatData feedbackData = new CsatData();
  public final CsatData followOnData = new CsatData();

  /** Ends the flow: neither screen has anything left to show. */
  public void cancel() {
    feedbackData.set(null);
    followOnData.set(null);
  }
}
