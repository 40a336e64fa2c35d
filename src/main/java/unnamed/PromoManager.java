/*
 * Has no state or behavior; its constructor takes the context, executor, preferences, account
 * store and three holders without keeping them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The promotions the main screen may show; it only hands it on. */
public final class PromoManager {
  public PromoManager(Context context, BackgroundExecutor executor, SharedPreferences preferences,
      AccountStore accountStore, ContextHolder accountCache, ContextHolder promoStore,
      ContextHolder timeSource) {}
}
