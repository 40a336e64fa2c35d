/*
 * Backs the home and work settings screen. It holds the fragment's collaborators, all fixed at
 * construction. It also holds the two location preferences, which stay null until code outside
 * this class assigns them. Every change to either preference goes through onPreferenceChange to
 * the queue handler, keyed as home or work.
 */
package unnamed;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.google.android.apps.assistant.go.settings.HomeWorkSettingsFragment;

/**
 * The home and work location screen: the fragment finds the two preferences for it, and a change
 * of either is written to the account's settings.
 */
public final class HomeWorkSettingsPeer implements Preference.OnPreferenceChangeListener {
  public final QueueHandler queueHandler;
  public final HomeWorkSettingsFragment fragment;
  public final InteractionLogger interactionLogger;
  public final SubscriptionMixin subscriptions;
  public final TraceCreation traceCreation;
  public final ElementLogger elementLogger;
  /** The screen's visual elements, made anew with each view. */
  public ElementTree elementTree;
  /**
   * The change listener compares against homePreference by reference, so these must be the very
   * preference objects whose changes reach it.
   */
  public EditTextPreference homePreference;
  public EditTextPreference workPreference;

  public HomeWorkSettingsPeer(QueueHandler queueHandler, HomeWorkSettingsFragment fragment,
      InteractionLogger interactionLogger, SubscriptionMixin subscriptions,
      TraceCreation traceCreation, ElementLogger elementLogger) {
    this.queueHandler = queueHandler;
    this.fragment = fragment;
    this.interactionLogger = interactionLogger;
    this.subscriptions = subscriptions;
    this.traceCreation = traceCreation;
    this.elementLogger = elementLogger;
  }

  /** Writes the new location; the preference then shows it. */
  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    // Any preference other than homePreference is written as the work location, so only these two
    // may report changes here. The new value is cast to String, as an EditTextPreference supplies
    // it.
    queueHandler.write(
        preference == homePreference ? LocationQuery.HOME : LocationQuery.WORK, (String) newValue);
    // Returning true tells the preference library to accept the new value and show it.
    return true;
  }
}
