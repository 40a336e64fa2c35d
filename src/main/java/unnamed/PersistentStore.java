/*
 * Opens named SharedPreferences through the factory and applies changes on the factory's
 * background executor, with one editor per change.
 */
package unnamed;

import android.content.SharedPreferences;

/** Data kept across runs; updateData applies a change to it off the main thread. */
public final class PersistentStore {
  public final SharedPreferences data;
  private final BackgroundExecutor executor;

  public PersistentStore(String name, StoreFactory factory, StoreOptions options) {
    this.data = factory.open(name);
    this.executor = factory.executor;
  }

  /** The function gets the store's editor and writes its change into it. */
  public PendingResult updateData(ResultFunction change) {
    PendingResult result = new PendingResult();
    executor.execute(() -> {
      SharedPreferences.Editor editor = data.edit();
      change.apply(editor);
      // commit writes synchronously on the executor thread, and the result completes with true
      // when the write succeeded.
      result.complete(editor.commit());
    });
    return result;
  }
}
