package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the session's request queue and the user-settings server behind it (neither can
 * be had). It keeps each account's home and work locations in the app's SettingsStore; it answers
 * a request with what was stored and applies each write.
 */
public final class QueueHandler {
  private final SettingsStore store;
  private final AccountId accountId;

  public QueueHandler(SettingsStore store, AccountId accountId) {
    this.store = store;
    this.accountId = accountId;
  }

  /**
   * The answer to the request: the stored values of the settings it asks for, by name (a location
   * query asks for home and work).
   */
  public Subscribable request(SettingsRequest request) {
    return () -> {
      Map<String, String> answer = new HashMap<>();
      if ((request.bitField0_ & 2) != 0 && request.query.requested) {
        answer.put(LocationQuery.HOME, store.get(accountId, LocationQuery.HOME));
        answer.put(LocationQuery.WORK, store.get(accountId, LocationQuery.WORK));
      }
      PendingResult result = new PendingResult();
      result.complete(answer);
      return result;
    };
  }

  public void write(String name, String value) {
    store.put(accountId, name, value);
  }
}
