/*
 * Holds the screen's click handler, trace creation and session handler as public final fields,
 * which its callbacks such as the Close listener read directly.
 */
package unnamed;

/** The work of the unicorn onboarding screen: its clicks, their traces and its session. */
public final class UnicornFragmentPeer {
  public final ClickHandler clickHandler;
  public final TraceCreation traceCreation;
  public final SessionHandler sessionHandler;

  public UnicornFragmentPeer(
      ClickHandler clickHandler, TraceCreation traceCreation, SessionHandler sessionHandler) {
    this.clickHandler = clickHandler;
    this.traceCreation = traceCreation;
    this.sessionHandler = sessionHandler;
  }
}
