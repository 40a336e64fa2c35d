/*
 * Holds the main screen's state and actions for its fragment. The constructor takes a launch
 * logger and store parts from the app component, picks full-screen mode from the launching intent
 * and opens the AppStateStore. A lifecycle observer sets refreshOnResume on every stop, refresh
 * clears it and selects the account again, and onResumed runs the update check. Back presses and
 * dismiss both finish the host activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.apps.assistant.go.explore.ExploreActivity;
import com.google.android.apps.assistant.go.settings.SettingsActivity;
import com.google.android.apps.assistant.go.venom.VenomFragment;
import com.google.common.base.Optional;

/**
 * The work of the main screen: it logs what opened it, shows the conversation as a full screen
 * (opened from the launcher) or as a sheet, selects its account, keeps when the user last opened
 * the app, and closes on back or on a touch above the sheet.
 */
public final class VenomFragmentPeer {
  public static final ClassLogger logger = ClassLogger.forClassName("VenomFragmentPeer");

  public final BaseFragment fragment;
  public final EventLogger launchLogger;
  /** The app, which alone may send a trusted intent. */
  public final Context appContext;
  public final ViewIdProvider viewIds;
  /**
   * True only when the activity's intent has CATEGORY_LAUNCHER; a missing intent counts as not
   * full screen.
   */
  public final boolean fullScreen;
  public final TraceCreation traceCreation;
  public final AccountId accountId;
  public final AccountSelector accountSelector;
  public final SubscriptionMixin subscriptionMixin;
  public final OptInSettings optInSettings;
  public final FirstRunFlag firstRunFlag;
  public final WelcomeDataSource welcomeDataSource = new WelcomeDataSource();
  public final TimeSource clock = TimeSource.system;
  public final PersistentStore appStateStore;
  private final UpdateChecker updateChecker;
  /** Set when the screen stops, so that it refreshes when it comes back. */
  public boolean refreshOnResume;
  public long lastOpenedTimestamp;
  /** What the data sources last gave: the account's opt-in, and whether to welcome the user. */
  public boolean optedIn;
  public boolean welcome;

  /**
   * Enabled from creation, so back always dismisses while this callback is registered, finishing
   * the whole activity rather than popping a fragment.
   */
  public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      dismiss();
    }
  };
  /**
   * Casts the delivered data to Boolean; null fails with a NullPointerException on unboxing, and a
   * value of another type with a ClassCastException.
   */
  public final DataCallbacks optInCallback = data -> optedIn = (Boolean) data;
  public final DataCallbacks welcomeCallback = data -> welcome = (Boolean) data;

  public VenomFragmentPeer(Class<ExploreActivity> exploreActivity,
      Class<SettingsActivity> settingsActivity, Context appContext,
      BackgroundExecutor backgroundExecutor, String flag67, AccountId accountId,
      AccountSelector accountSelector, UpdateChecker updateChecker,
      ActivityLauncher activityLauncher, OnboardingState onboardingState, FirstRunFlag firstRunFlag,
      InsetsHelper insetsHelper, ClientInfoProvider clientInfoProvider, SessionState sessionState,
      PromoManager promoManager, PermissionHelper permissionHelper, ContextHolder accountCache,
      HistoryStore historyStore, Optional fontConfigProvider, PackageManager packageManager,
      LanguageSettings languageSettings, SubscriptionMixin subscriptionMixin,
      TraceCreation traceCreation, VenomFragment fragment, OptInSettings optInSettings,
      ViewInstrumentation viewInstrumentation, SystemInfo systemInfo,
      AccountResolver accountResolver, boolean lowEndDevice, boolean darkMode, String versionName) {
    // Looked up once here; the launch logger and the store's factory and options all come from it,
    // so the app component must be reachable before the peer is built.
    AppComponent appComponent = ComponentEntryPoints.get(appContext, AppComponent.class);
    this.fragment = fragment;
    this.launchLogger = (EventLogger) appComponent.sessionModule.eventLoggerProvider.get();
    this.appContext = appContext;
    this.viewIds = new ViewIdProvider(viewInstrumentation.impl);
    // requireActivity throws when the fragment has no activity, so the peer must be built while
    // the fragment is attached.
    Intent intent = fragment.requireActivity().getIntent();
    this.fullScreen = intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER);
    this.traceCreation = traceCreation;
    this.accountId = accountId;
    this.accountSelector = accountSelector;
    this.updateChecker = updateChecker;
    this.subscriptionMixin = subscriptionMixin;
    this.optInSettings = optInSettings;
    this.firstRunFlag = firstRunFlag;
    this.appStateStore = new PersistentStore("AppStateStore",
        (StoreFactory) appComponent.storeFactoryProvider.get(),
        (StoreOptions) appComponent.sessionModule.storeOptionsProvider.get());
    // Only ON_STOP is acted on; the flag stays set through later events until refresh clears it,
    // so several stops still lead to one refresh.
    fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
      if (event == Lifecycle.Event.ON_STOP) {
        refreshOnResume = true;
      }
    });
  }

  /** Shows the content fragment in the container, at once. */
  public void showContent(Fragment content, int containerId, String tag) {
    // commitNow runs the replace synchronously, so the content fragment is in place before this
    // returns; replace removes whatever fragment held the container.
    fragment.getChildFragmentManager().beginTransaction()
        .replace(containerId, content, tag).commitNow();
  }

  /** Selects the account again, as it may have changed while the screen was away. */
  public void refresh() {
    // Cleared before the asynchronous selection starts, so a stop during selection sets it again
    // for the next resume.
    refreshOnResume = false;
    // Loads the account for accountId, applies SelectAccountFunction on the selector's executor,
    // and only logs a failure; nothing waits on the result.
    FutureLogger.logOnFailure("com/google/android/apps/assistant/go/venom/VenomFragmentPeer",
        "refresh", 0, FutureTransforms.transform(accountSelector.accountStore.getAccount(accountId),
            new SelectAccountFunction(accountSelector), accountSelector.executor),
        "selecting account");
  }

  /** Checks for a newer version each time the screen comes back. */
  public void onResumed() {
    // The check is asynchronous, so any toast appears later.
    updateChecker.check();
  }

  /** Closes the screen. */
  public void dismiss() {
    fragment.requireActivity().finish();
  }
}
