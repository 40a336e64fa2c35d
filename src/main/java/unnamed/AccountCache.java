/*
 * A single volatile field, so every thread reads the latest selection.
 */
package unnamed;

import android.accounts.Account;

/** The account the app works for, once selected. */
public final class AccountCache {
  public volatile Account selected;
}
