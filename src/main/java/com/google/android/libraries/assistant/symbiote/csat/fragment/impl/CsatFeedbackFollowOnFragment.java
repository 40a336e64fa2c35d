/*
 * Hosts the follow-on screen of CSAT feedback by building a FollowOnPeer from the injected
 * component on the first attach, then handing view setup and stop handling to it.
 * onAttach(Context) must run before onCreateView and onStop, because getPeer throws until the peer
 * exists and throws again once onDestroy has set destroyed. Each traced callback opens a span with
 * traceManager.enter() and closes it with Tracing.exit() on both the normal and the failing path.
 * Context and inflater calls are wrapped so that views see a LayoutContextWrapper tied to this
 * fragment, and intents for this app carry the current trace.
 */
package com.google.android.libraries.assistant.symbiote.csat.fragment.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Preconditions;

import java.util.Locale;

import unnamed.Messages;
import unnamed.LifecycleTracker;
import unnamed.BaseFragment;
import unnamed.MediaSessionComponent;
import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.PeerModule;
import unnamed.FollowOnPeer;
import unnamed.FollowOnListener;
import unnamed.ThreadUtil;
import unnamed.ResourceProvider;
import unnamed.FlagStore;
import unnamed.ActivityScoped;
import unnamed.IntentChecks;
import unnamed.PeerHolder;
import unnamed.PeerLifecycleObserver;
import unnamed.FragmentLocales;
import unnamed.LayoutContextWrapper;
import unnamed.FragmentComponentManager;
import unnamed.LocaleAware;
import unnamed.Traces;
import unnamed.TraceScope;
import unnamed.Trace;
import unnamed.IntentTracing;
import unnamed.GeneratedComponentOwner;
import unnamed.HasTrace;
import unnamed.TraceSection;
import unnamed.TraceCreation;
import unnamed.Tracing;

/** The fragment class for follow on screen on CSAT feedback. */
public final class CsatFeedbackFollowOnFragment extends TikTok_CsatFeedbackFollowOnFragment
    implements PeerHolder, GeneratedComponentOwner, ActivityScoped, LocaleAware, HasTrace {
  /**
   * Returned by getLifecycle in place of lifecycleRegistry, and handed to the
   * PeerLifecycleObserver that onAttach registers on lifecycleRegistry.
   */
  private final LifecycleTracker peerLifecycle = new LifecycleTracker(this);

  @Deprecated
  public CsatFeedbackFollowOnFragment() {
    super();
    // Requires construction on the main thread.
    ThreadUtil.ensureMainThread();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    traceManager.enter();
    View view;
    try {
      // The base dispatch runs first. The peer, which onAttach must already have created or
      // getPeer throws, then subscribes a FollowOnListener to its follow-on data source before the
      // layout is inflated.
      dispatchCreateView(inflater, container, savedInstanceState);
      FollowOnPeer peer = getPeer();
      peer.observations.observe(peer.followOnData.source(), new FollowOnListener(peer));
      // Inflates with the inflater's own context, the wrapped one from onGetLayoutInflater, and
      // passes attachToRoot false so the container is left to the fragment manager.
      view = LayoutInflater.from(inflater.getContext())
          .inflate(R.layout.follow_on_action_link, container, false);
    } catch (Throwable e) {
      // Ends the span begun above without hiding the original failure.
      try {
        Tracing.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracing.exit();
    return view;
  }

  @Override
  public LifecycleTracker getLifecycle() {
    return peerLifecycle;
  }

  @Override
  public void onAttach(Activity activity) {
    // Only puts a trace span around the base attach. The peer is created in onAttach(Context).
    traceManager.enter();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracing.exit();
  }

  @Override
  public void setTrace(Trace trace, boolean fromArguments) {
    // Both trace setters just forward to traceManager. setPendingTrace stores the trace without
    // any fromArguments flag.
    traceManager.setTrace(trace, fromArguments);
  }

  @Override
  public void setPendingTrace(Trace trace) {
    traceManager.pendingTrace = trace;
  }

  @Override
  public void setArguments(Bundle args) {
    // Arguments may be set once, and passing the identical Bundle again is allowed. For example,
    // setArguments(a) followed by setArguments(a) passes, but a later setArguments(b) with b != a
    // throws IllegalStateException.
    Preconditions.checkState(this.arguments == null || (this.arguments == args),
        "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
    super.setArguments(args);
  }

  /** Wraps {@link #startActivityDirect} to carry the trace into intents for this app. */
  @Override
  public void startActivityWithIntentCheck(Intent intent) {
    // Only intents for this app carry the trace; others are launched unchanged.
    // startActivityDirect repeats the check.
    if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
      IntentTracing.attachTrace(intent);
    }
    startActivityDirect(intent);
  }

  /** Carries the trace into intents for this app before passing them on. */
  @Override
  public void startActivityDirect(Intent intent) {
    // Same rule as above: only intents for this app carry the trace; then the base launch.
    if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
      IntentTracing.attachTrace(intent);
    }
    super.startActivityDirect(intent);
  }

  @Override
  public Locale getLocale() {
    return FragmentLocales.getLocale(this);
  }

  /** Lazily wraps the base context together with this fragment. */
  @Override
  @Deprecated
  public Context getPeerContext() {
    // Built on the first call and cached in wrappedContext, so every later call returns that same
    // wrapper even if the base context changes.
    if (wrappedContext == null) {
      wrappedContext = new LayoutContextWrapper(this, super.getContext());
    }
    return wrappedContext;
  }

  private Context wrappedContext;

  /**
   * Wrapper for {@link #onGetLayoutInflater(Bundle)} that will include a reference to the fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    traceManager.enter();
    LayoutInflater inflater;
    try {
      // The superclass has already cloned the base inflater into a ComponentContextWrapper.
      // Cloning again adds a LayoutContextWrapper on top, so views inflated here see both layers.
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      inflater = baseInflater.cloneInContext(new LayoutContextWrapper(this, baseInflater));
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracing.exit();
    return inflater;
  }

  private FollowOnPeer peer;

  @Override
  public FollowOnPeer getPeer() {
    // The peer exists only after onAttach(Context), and onDestroy sets destroyed. Any call before
    // attach or after destroy therefore throws IllegalStateException.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /** Creates the peer on the first attach. */
  @Override
  public void onAttach(Context context) {
    traceManager.enter();
    try {
      // Check called more than once
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      // The superclass attach sets up the context wrapper and builds the generated component that
      // the cast below reads.
      super.onAttach(context);
      // The peer is built only on the first attach. Because destroyed is never reset, a later
      // attach either keeps this peer or has already failed above.
      if (peer == null) {
        final Object component;
        try (TraceSection s = Traces.beginSection(
            "com/google/android/libraries/assistant/symbiote/csat/fragment/impl/CsatFeedbackFollowOnFragment",
            88, CsatFeedbackFollowOnFragment.class, "CreateComponent")) {
          // A component of another type raises ClassCastException here. That exception is rethrown
          // as IllegalStateException with the cast failure kept as its cause.
          component = (MediaSessionComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        try (TraceSection s = Traces.beginSection(
            "com/google/android/libraries/assistant/symbiote/csat/fragment/impl/CsatFeedbackFollowOnFragment",
            93, CsatFeedbackFollowOnFragment.class, "CreatePeer")) {
          // Gathers each FollowOnPeer constructor argument from the component: the activity-level
          // peer module and trace creator, two boolean flags, and the resource provider.
          ActivityComponent activityComponent = ((MediaSessionComponent) component).activityComponent;
          PeerModule peerModule = (PeerModule) activityComponent.peerModule.get();
          BaseFragment owner = ((MediaSessionComponent) component).fragment;
          // The component's fragment must be an instance of this class. Any other owner type stops
          // creation with an injection-failure message.
          if (!(owner instanceof CsatFeedbackFollowOnFragment)) {
            throw new IllegalStateException(Messages.injectionFailure(owner, FollowOnPeer.class,
                "Attempt to inject a Fragment wrapper of type "));
          }
          CsatFeedbackFollowOnFragment fragment = (CsatFeedbackFollowOnFragment) owner;
          Preconditions.checkNotNull(fragment);
          AppComponent appComponent = ((MediaSessionComponent) component).appComponent;
          // Both flags are read from the flag store under the same package name, once, at peer
          // creation. They are then passed to the peer in this order.
          boolean enableExtendedLogging = ((FlagStore) appComponent.flags().flagsProvider.get())
              .get("com.google.android.libraries.assistant.symbiote", "45385663")
              .booleanValue();
          boolean enableLoggingLifecycleErrors = ((FlagStore) appComponent.flags().flagsProvider.get())
              .get("com.google.android.libraries.assistant.symbiote", "45385662")
              .booleanValue();
          ResourceProvider resourceProvider =
              (ResourceProvider) ((MediaSessionComponent) component).resourceProvider.get();
          TraceCreation traceCreator = (TraceCreation) activityComponent.traceCreator.get();
          peer = new FollowOnPeer(peerModule, fragment, enableExtendedLogging,
              enableLoggingLifecycleErrors, resourceProvider, traceCreator);
        }
        // Registered inside the peer == null branch, so lifecycleRegistry gets at most one
        // PeerLifecycleObserver per fragment.
        lifecycleRegistry.addObserver(new PeerLifecycleObserver(traceManager, peerLifecycle));
      }
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracing.exit();
  }

  /** Notify the peer when the fragment is stopped. */
  @Override
  public void onStop() {
    // Inside the lifecycle trace scope, the base stop runs first. Then peerModule.cancel() runs
    // before peer.release(). getPeer throws if the fragment was never attached.
    try (TraceScope s = traceManager.lifecycleScope()) {
      dispatchStop();
      FollowOnPeer peer = getPeer();
      peer.peerModule.cancel();
      peer.release();
    }
  }

  private boolean destroyed;

  /** Marks the fragment as destroyed. */
  @Override
  public void onDestroy() {
    try (TraceScope s = traceManager.lifecycleScope()) {
      dispatchDestroy();
      // Set only after the base dispatch, so getPeer still works during dispatchDestroy. From then
      // on, getPeer and onAttach both throw.
      this.destroyed = true;
    }
  }

  @Override
  public Trace currentTrace() {
    return traceManager.trace;
  }

  @Override
  protected FragmentComponentManager createComponentManager() {
    // Passes true where the superclass passes false. The superclass's getComponentManager calls
    // this lazily and at most once.
    return new FragmentComponentManager(this, true);
  }

  @Override
  public Context getContext() {
    // Returns null while super.getContext() is null. Otherwise it returns the cached
    // LayoutContextWrapper from getPeerContext, which wraps the superclass's
    // ComponentContextWrapper.
    return super.getContext() == null ? null : getPeerContext();
  }
}
