package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The exit events of the app's onboarding sessions, in the order they were recorded. */
public final class SessionStorage {
  public final List<EventType> exitEvents = new ArrayList<>();

  public void record(EventType event) {
    exitEvents.add(event);
  }
}
