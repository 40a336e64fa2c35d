/*
 * The state that SessionTracker holds; its field there is null until setState is first called.
 */
package unnamed;

/**
 * How the session stands: started, or left for another app (an external intent) or for another
 * screen of this app (transitioned).
 */
public enum SessionState {
  START,
  EXTERNAL_INTENT_TRIGGERED,
  TRANSITIONED
}
