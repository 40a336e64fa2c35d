/*
 * Trusts a caller only when its uid equals the app's own uid; the intent's contents do not affect
 * the result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Whether an intent may act for the app: only the app itself is trusted. */
public final class TrustedIntents {
  private TrustedIntents() {}

  public static boolean isTrusted(Context app, Intent intent, int callingUid) {
    return callingUid == app.getApplicationInfo().uid;
  }
}
