/*
 * Reads an intent's extras so that a missing intent or bundle gives null instead of throwing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

/** Null-safe reads of an intent's extras. */
public final class IntentExtras {
  private IntentExtras() {}

  public static Bundle getExtras(Intent intent) {
    return intent == null ? null : intent.getExtras();
  }

  public static String getString(String key, Bundle extras) {
    // A null bundle and a missing key both give null.
    return extras == null ? null : extras.getString(key);
  }
}
