/*
 * Holds one EventLogger; SessionHandler logs each session's exitEvent through it.
 */
package unnamed;

/** What the app's onboarding sessions share: the logger their exit events go to. */
public final class SessionStorage {
  public final EventLogger eventLogger;

  public SessionStorage(EventLogger eventLogger) {
    this.eventLogger = eventLogger;
  }
}
