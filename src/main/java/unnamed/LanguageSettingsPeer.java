/*
 * Builds one account's language screen: the peer holds the fragment and the account's settings
 * services, and the callback rebuilds the preference screen from each list of language tags that
 * arrives.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.google.android.apps.assistant.go.settings.LanguageSettingsFragment;

import java.util.List;
import java.util.Locale;

/**
 * The language screen of one account: each time its settings arrive, the screen shows one
 * preference per language, named in the fragment's locale.
 */
public final class LanguageSettingsPeer {
  public final AccountId accountId;
  public final Context appContext;
  public final LanguageSettingsFragment fragment;
  public final AuthProvider authProvider;
  public final AuthRequester authRequester;
  public final SettingsDataService dataService;
  public final SubscriptionMixin subscriptions;
  public final TraceCreation traceCreation;
  @SuppressWarnings("unchecked")
  public final DataCallbacks callback = languageTags -> showLanguages((List<String>) languageTags);

  public LanguageSettingsPeer(AccountId accountId, Context appContext,
      LanguageSettingsFragment fragment, AuthProvider authProvider, AuthRequester authRequester,
      SettingsDataService dataService, SubscriptionMixin subscriptions,
      TraceCreation traceCreation) {
    this.accountId = accountId;
    this.appContext = appContext;
    this.fragment = fragment;
    this.authProvider = authProvider;
    this.authRequester = authRequester;
    this.dataService = dataService;
    this.subscriptions = subscriptions;
    this.traceCreation = traceCreation;
  }

  private void showLanguages(List<String> languageTags) {
    Context context = fragment.getPreferenceManager().getContext();
    // A new screen is built on every update, so the old preferences are dropped, not merged.
    PreferenceScreen screen = fragment.getPreferenceManager().createPreferenceScreen(context);
    Locale locale = fragment.getLocale();
    // Tags are shown in the order given; an empty list gives an empty screen.
    for (String tag : languageTags) {
      Preference preference = new Preference(context);
      // The tag is the key, so a tag that appears twice gives two preferences with the same key.
      preference.setKey(tag);
      // Named in the fragment's locale: the tag "fr" under an English locale shows as "French".
      preference.setTitle(Locale.forLanguageTag(tag).getDisplayName(locale));
      screen.addPreference(preference);
    }
    // Replaces whatever screen the fragment showed before.
    fragment.setPreferenceScreen(screen);
  }
}
