/*
 * Holds the screen's click handler, trace creation and session handler as public final fields; the
 * Cancel and Continue listeners read sessionHandler directly.
 */
package unnamed;

/** The work of the value-proposition onboarding screen: its clicks, their traces and its session. */
public final class ValuePropFragmentPeer {
  public final ClickHandler clickHandler;
  public final TraceCreation traceCreation;
  public final SessionHandler sessionHandler;

  public ValuePropFragmentPeer(
      ClickHandler clickHandler, TraceCreation traceCreation, SessionHandler sessionHandler) {
    this.clickHandler = clickHandler;
    this.traceCreation = traceCreation;
    this.sessionHandler = sessionHandler;
  }
}
