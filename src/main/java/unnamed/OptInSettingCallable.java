/*
 * Reads the opt-in flag for the settings' account through the user settings client, on whichever
 * thread runs call.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Loads whether the account has opted in. */
public final class OptInSettingCallable implements Callable<Boolean> {
  private final OptInSettings settings;

  public OptInSettingCallable(OptInSettings settings) {
    this.settings = settings;
  }

  @Override
  public Boolean call() {
    return settings.userSettingsClient.isOptedIn(settings.accountId);
  }
}
