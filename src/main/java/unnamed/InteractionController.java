/*
 * Ties each interaction to a session id in SessionTracker and logs its start and end through
 * EventLogger.
 */
package unnamed;

import java.util.UUID;

/**
 * The user's interactions with the assistant: starting one opens a session and logs its start,
 * finishing logs the session's end; activate starts one from the mic, stop ends listening.
 */
public final class InteractionController {
  private final SessionTracker sessionTracker;
  private final EventLogger eventLogger;
  /**
   * Also written from outside this class, since the field is public.
   */
  public boolean listening;

  public InteractionController(SessionTracker sessionTracker, EventLogger eventLogger) {
    this.sessionTracker = sessionTracker;
    this.eventLogger = eventLogger;
  }

  public void startInteraction(LoggedEvent startEvent) {
    // A session that is already active is reused, so repeated starts share one id; only when none
    // is active is a random UUID set.
    if (sessionTracker.activeSession() == null) {
      sessionTracker.setActiveSession(UUID.randomUUID().toString());
    }
    eventLogger.log(startEvent);
  }

  public void finishInteraction(SessionEndEvent endEvent) {
    // The end is logged before the session is cleared, so it is logged while the session is still
    // set.
    eventLogger.log(endEvent);
    sessionTracker.setActiveSession(null);
  }

  public void activate() {
    startInteraction(LogConstants.startEvent());
    listening = true;
  }

  public void stop() {
    // Only the flag changes; the session stays active until finishInteraction.
    listening = false;
  }
}
