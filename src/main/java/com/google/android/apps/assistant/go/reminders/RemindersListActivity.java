/*
 * Hosts the reminders list screen and wraps most lifecycle, menu and navigation callbacks in a
 * trace scope from its ActivityTracer before delegating to the superclass. During onCreate it
 * builds a RemindersListActivityPeer from the component's application context, account provider,
 * reminder store and this activity. Through that peer it then clears the stored fired-reminder
 * titles, cancels notification 1502, sets the layout, and attaches or re-initializes a
 * RemindersControllerFragment for the current account. The injecting and destroyed flags decide
 * when createPeer and getPeer may run, and peer is written once and read through getPeer.
 */
package com.google.android.apps.assistant.go.reminders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.assistant.go.R;

import unnamed.GeneratedComponentOwner;
import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.AccountProvider;
import unnamed.ReminderStore;
import unnamed.PeerActivity;
import unnamed.RemindersListActivityPeer;
import unnamed.ContextInitializer;
import unnamed.RemindersControllers;
import unnamed.RemindersControllerFragment;
import unnamed.RemindersCallback;
import unnamed.StartTimeHolder;
import unnamed.PeerHolder;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import unnamed.TracedComponentManager;
import unnamed.ActivityEntryPoint;
import unnamed.ViewModelFactories;
import unnamed.ActivityTracer;
import unnamed.TraceSection;
import unnamed.TraceScope;
import unnamed.Traces;
import unnamed.ConfigurationContexts;
import unnamed.ViewModelFactory;

public final class RemindersListActivity extends PeerActivity implements PeerHolder, StartTimeHolder, HasDefaultViewModelProviderFactory {
    /**
     * Created lazily by getComponentManager; onCreate casts it to TracedComponentManager, so it
     * must stay that type.
     */
    private GeneratedComponentOwner componentManager;
    /**
     * Non-null only while attachBaseContext runs, so an override applied before the base context
     * is attached still has a context to work on.
     */
    private Context attachingContext;
    /**
     * Set once by createPeer; getPeer throws while it is null.
     */
    private RemindersListActivityPeer peer;
    /**
     * Becomes true only after super.onDestroy returns normally; after that getPeer throws, and
     * createPeer throws unless the activity is finishing.
     */
    private boolean destroyed;
    private final ActivityTracer tracer = ActivityTracer.create(this);
    /**
     * True from the start of onCreate until its setup finishes; if setup throws first, it stays
     * true.
     */
    private boolean injecting;
    /**
     * Captured when the instance is constructed, on the elapsedRealtime clock, so it can only be
     * compared with other elapsedRealtime readings.
     */
    private final long startTimeMillis = SystemClock.elapsedRealtime();

    /**
     * Returns at once if the peer exists; otherwise it needs injecting to be true. It builds the
     * component in a "CreateComponent" trace section and the peer in a "CreatePeer" section,
     * closing each section exactly once whether the work succeeds or throws.
     */
    private final void createPeer() {
        if (peer == null) {
            if (!injecting) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // A destroyed activity that is finishing may still create its peer; only a destroyed,
            // non-finishing one is rejected.
            if (destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            TraceSection componentSection = Traces.beginSection("RemindersListActivity.java", 76, RemindersListActivity.class, "CreateComponent");
            try {
                // The return value is unused; the call sits inside its own section so building the
                // component is timed apart from building the peer.
                generatedComponent();
            } catch (Throwable error) {
                // On failure the section is closed, any close failure is attached as suppressed,
                // and the original error is rethrown, the same as try-with-resources.
                try {
                    componentSection.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            componentSection.close();
            TraceSection peerSection = Traces.beginSection("RemindersListActivity.java", 90, RemindersListActivity.class, "CreatePeer");
            try {
                Object component;
                try {
                    // A component that is not an ActivityComponent surfaces as a
                    // ClassCastException, which is rethrown as an IllegalStateException carrying a
                    // hint.
                    component = (ActivityComponent) generatedComponent();
                } catch (ClassCastException castError) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castError);
                }
                // All three dependencies come from the app-level component: the context module's
                // application context, the account provider and the reminder store.
                AppComponent singletonComponent = ((ActivityComponent) component).appComponent;
                Context context = singletonComponent.contextModule.applicationContext;
                AccountProvider accountProvider = singletonComponent.getAccountProvider();
                ReminderStore reminderStore = ((ActivityComponent) component).appComponent.getReminderStore();

                Activity activity = ((ActivityComponent) component).activity();

                RemindersListActivity remindersActivity;

                // The peer constructor takes this concrete class, so any other activity type
                // returned by the component is rejected.
                if (!(activity instanceof RemindersListActivity)) {
                    throw new IllegalStateException("Attempt to inject a Activity wrapper of type " + RemindersListActivityPeer.class + ", but the wrapper available is of type: " + activity.getClass() + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }
                else {
                    remindersActivity = (RemindersListActivity) activity;
                }

                // Assigned only after every lookup succeeds; if any step throws, peer stays null.
                peer = new RemindersListActivityPeer(context, accountProvider, reminderStore, remindersActivity);
            } catch (Throwable error) {
                try {
                    peerSection.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            peerSection.close();
        }
    }

    @Override
    public final GeneratedComponentOwner getComponentManager() {
        if (componentManager == null) {
            componentManager = new TracedComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // Before attachBaseContext has handed a base to the superclass, getBaseContext is null, so
        // the context held during attachment is used instead.
        Context context = this.getBaseContext();
        if(context == null) {
            context = this.attachingContext;
        }

        // The override is applied to the context before the superclass records the configuration.
        ConfigurationContexts.applyOverride(context, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context base) {
        // The raw base is kept for the duration of the super call and then dropped; the superclass
        // receives the wrapped context, not the raw one.
        this.attachingContext = base;
        super.attachBaseContext(ConfigurationContexts.wrap(base));
        this.attachingContext = null;
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses the static ActivityTracer method rather than this activity's tracer. Like every
        // traced callback below, it closes the scope once on both the normal and the error path.
        TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu();

        try {
            super.invalidateOptionsMenu();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    public final boolean navigateUp() {
        TraceScope scope = this.tracer.traceNavigateUp();

        boolean result;
        try {
            // The result is held so the scope can close before it is returned.
            result = super.navigateUp();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
        return result;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Traced the same way as the other callbacks; request and result codes are passed on
        // unchanged.
        TraceScope scope = this.tracer.traceActivityResult();

        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope scope = this.tracer.traceBackPressed();

        try {
            super.onBackPressed();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Only the superclass call falls inside the traced scope.
        TraceScope scope = this.tracer.traceConfigurationChanged();

        try {
            super.onConfigurationChanged(newConfig);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        TraceScope scope = this.tracer.traceCreate();

        try {
            // Set first, because createPeer throws when it is reached with no peer and injecting
            // false.
            this.injecting = true;
            // The peer is built before the create hook and super.onCreate run, while injecting is
            // true. createPeer throws if it is reached with injecting false and no peer yet.
            this.createPeer();
            ((TracedComponentManager) this.getComponentManager()).setTracer(this.tracer);
            ((ActivityEntryPoint) this.generatedComponent()).getCreateHook().run();
            // By this point the peer exists and the create hook has run.
            super.onCreate(savedInstanceState);
            // This second call does nothing when the first one already set the peer, because
            // createPeer returns at once when peer is not null.
            this.createPeer();

            // The rest of the setup works through the peer's fields, not this activity's.
            RemindersListActivityPeer activityPeer = this.peer;
            ReminderStore store = activityPeer.reminderStore;
            // Removes the title set that RemindersListenerService builds up as reminders fire, so
            // the next fired reminder starts a fresh set.
            store.preferences.edit().remove("KEY_REMINDER_TITLES_SET").apply();
            // 1502 is the same id RemindersListenerService posts under, so opening the list
            // removes that reminder notification.
            store.notifierProvider.get().notificationManagerProvider.get().cancel(1502);
            final String accountName = activityPeer.accountProvider.getAccountName();
            Activity activity = activityPeer.activity;
            String controllerAccount;
            // A null or empty account name is passed to the controller as "".
            if (TextUtils.isEmpty(accountName)) {
                controllerAccount = "";
            } else {
                controllerAccount = accountName;
            }

            // The same callback goes to a new or an existing controller, so the controller always
            // reports to the current peer.
            final RemindersCallback callback = new RemindersCallback(activityPeer);
            ContextInitializer.init(activity.getApplicationContext());
            activity.setContentView(R.layout.reminders_activity);
            // If the layout lacks the container, this throws before injecting is cleared.
            if(activity.findViewById(R.id.reminders_fragment_container) == null) {
                throw new IllegalArgumentException("RemindersActivity layout does not contain reminders_fragment_container");
            } else {
                // If a controller fragment is already present it is re-initialized with the
                // current account and callback instead of adding a second one. Otherwise a
                // view-less fragment is added under the tag "controller", and commit only
                // schedules that transaction.
                RemindersControllerFragment existingController = RemindersControllers.find(activity);
                if(existingController == null) {
                    RemindersControllerFragment controller = new RemindersControllerFragment();
                    controller.initialize(controllerAccount, callback);
                    activity.getFragmentManager().beginTransaction().add(controller, "controller").commit();
                } else {
                    existingController.initialize(controllerAccount, callback);
                }

                // This is cleared only after setup completes. From here on, createPeer throws
                // whenever the peer is missing.
                this.injecting = false;
            }
        } catch (Throwable error) {
            // Unlike most callbacks here, this one checks the scope for null before closing it.
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if(scope != null) {
            scope.close();
        }

    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Delegates to ViewModelFactories.create on every call; nothing is cached in this class.
        return ViewModelFactories.create(this);
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        // The feature id and menu pass straight to the superclass, and its result is returned
        // after the scope closes.
        TraceScope scope = this.tracer.traceCreatePanelMenu();

        boolean result;
        try {
            result = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
        return result;
    }

    @Override
    protected final void onDestroy() {
        // The destroyed flag is set inside the traced scope and only if super.onDestroy does not
        // throw.
        TraceScope scope = this.tracer.traceDestroy();

        try {
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // This tracer call receives the intent itself, unlike the other callbacks.
        TraceScope scope = this.tracer.traceNewIntent(intent);

        try {
            super.onNewIntent(intent);
        } catch (Throwable error) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns the superclass's answer about whether the item was handled.
        TraceScope scope = this.tracer.traceOptionsItemSelected();

        boolean result;
        try {
            result = super.onOptionsItemSelected(item);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
        return result;
    }

    @Override
    protected final void onPause() {
        // Null-checks the scope like onCreate, onResume and onStop.
        TraceScope scope = this.tracer.tracePause();

        try {
            super.onPause();
        } catch (Throwable error) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Both the mode flag and the new configuration go to the superclass untouched.
        TraceScope scope = this.tracer.tracePictureInPictureModeChanged();

        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate has cleared injecting, so createPeer would now throw if no peer had
        // been set.
        TraceScope scope = this.tracer.tracePostCreate();

        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable error) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onPostResume() {
        // Same traced delegation as onResume, but it closes the scope without a null check.
        TraceScope scope = this.tracer.tracePostResume();

        try {
            super.onPostResume();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Static tracer call, like invalidateOptionsMenu.
        TraceScope scope = ActivityTracer.tracePrepareOptionsMenu();

        boolean result;
        try {
            result = super.onPrepareOptionsMenu(menu);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
        return result;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission arrays pass through unchanged; this class adds only the trace scope.
        TraceScope scope = this.tracer.traceRequestPermissionsResult();

        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    protected final void onResume() {
        // The scope is closed exactly once, on the normal path or the error path.
        TraceScope scope = this.tracer.traceResume();

        try {
            super.onResume();
        } catch (Throwable error) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        // Nothing of this class's own state is written to outState.
        TraceScope scope = this.tracer.traceSaveInstanceState();

        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable error) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onStart() {
        // Traced delegation only; onStart does no setup here.
        TraceScope scope = this.tracer.traceStart();

        try {
            super.onStart();
        } catch (Throwable error) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    protected final void onStop() {
        // Traced delegation; the peer stays available until onDestroy.
        TraceScope scope = this.tracer.traceStop();

        try {
            super.onStop();
        } catch (Throwable error) {
            if (scope != null) {
                try {
                    scope.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
            }
            throw error;
        }

        if (scope != null) {
            scope.close();
        }
    }

    @Override
    public final void onUserInteraction() {
        // Fires for each key, touch or trackball event, so each such event opens and closes a
        // scope.
        TraceScope scope = this.tracer.traceUserInteraction();

        try {
            super.onUserInteraction();
        } catch (Throwable error) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                error.addSuppressed(closeError);
            }

            throw error;
        }

        scope.close();
    }

    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        super.startActivity(intent, options);
    }

    @Override
    public final Object getPeer() {
        RemindersListActivityPeer currentPeer = this.peer;
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if(this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return currentPeer;
    }

    @Override
    protected final void onPeerReady() {
    }

    @Override
    public final long getStartTimeMillis() {
        return this.startTimeMillis;
    }
}
