/*
 * Hosts the CSAT feedback screen by building a FeedbackPeer from the injected component on the
 * first attach, then handing view creation, view instrumentation and stop handling to it.
 * onAttach(Context) must run before onCreateView and onStop, because getPeer throws until the peer
 * exists and throws again once onDestroy has set destroyed. Each traced callback pairs
 * traceManager.enter() with Tracing.exit() on both the normal and the failing path. Context and
 * inflater calls are wrapped in a LayoutContextWrapper tied to this fragment, and intents for this
 * app carry the current trace.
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
import unnamed.FeedbackPeer;
import unnamed.FeedbackListener;
import unnamed.ViewIdProvider;
import unnamed.ViewInstrumentation;
import unnamed.ImpressionLogger;
import unnamed.FeedbackManager;
import unnamed.ThreadUtil;
import unnamed.ResourceProvider;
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

/** The fragment class for CSAT feedback. */
public final class CsatFeedbackFragment extends TikTok_CsatFeedbackFragment
    implements PeerHolder, GeneratedComponentOwner, ActivityScoped, LocaleAware, HasTrace {
  /**
   * Returned by getLifecycle in place of lifecycleRegistry, and handed to the
   * PeerLifecycleObserver that onAttach registers on lifecycleRegistry.
   */
  private final LifecycleTracker peerLifecycle = new LifecycleTracker(this);

  @Deprecated
  public CsatFeedbackFragment() {
    super();
    // Requires construction on the main thread.
    ThreadUtil.ensureMainThread();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    traceManager.enter();
    View view;
    try {
      // The base dispatch runs first. The peer, which must already exist or getPeer throws, then
      // subscribes a FeedbackListener to its feedback data source.
      dispatchCreateView(inflater, container, savedInstanceState);
      FeedbackPeer peer = getPeer();
      peer.observations.observe(peer.feedbackData.source(), new FeedbackListener(peer));
      // Inflates with the wrapped inflater context and attachToRoot false, so the container is
      // left to the fragment manager.
      view = LayoutInflater.from(inflater.getContext()).inflate(R.layout.feedback, container, false);
      // Binds the root view to a ViewInstrumentation built from the fixed type 150954. This
      // happens before the view is returned, so the binding is in place when the view is attached.
      peer.viewIds.bind(view, ViewInstrumentation.createFromType(150954));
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
    // Arguments may be set once, and repeating the identical Bundle is allowed. For example,
    // setArguments(a) twice passes, but setArguments(b) with b != a afterwards throws
    // IllegalStateException.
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
    // Built on the first call and cached, so later calls return the same wrapper even if the base
    // context changes.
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
      // The superclass already clones the base inflater into a ComponentContextWrapper. This
      // second clone layers a LayoutContextWrapper over it.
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

  private FeedbackPeer peer;

  @Override
  public FeedbackPeer getPeer() {
    // Valid only between onAttach(Context) and onDestroy. Outside that window,
    // IllegalStateException is thrown.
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
      // The superclass attach sets up the context wrapper and builds the generated component read
      // below.
      super.onAttach(context);
      // The peer is built on the first attach only. Because destroyed is never reset, a fragment
      // that has gone through onDestroy fails above instead.
      if (peer == null) {
        final Object component;
        try (TraceSection s = Traces.beginSection(
            "com/google/android/libraries/assistant/symbiote/csat/fragment/impl/CsatFeedbackFragment",
            88, CsatFeedbackFragment.class, "CreateComponent")) {
          // A component of another type raises ClassCastException here. That exception is rethrown
          // as IllegalStateException with the cast failure as its cause.
          component = (MediaSessionComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        try (TraceSection s = Traces.beginSection(
            "com/google/android/libraries/assistant/symbiote/csat/fragment/impl/CsatFeedbackFragment",
            93, CsatFeedbackFragment.class, "CreatePeer")) {
          BaseFragment owner = ((MediaSessionComponent) component).fragment;
          // The owner type is checked before any dependency is fetched, so a wrong owner fails
          // without touching the providers.
          if (!(owner instanceof CsatFeedbackFragment)) {
            throw new IllegalStateException(Messages.injectionFailure(owner, FeedbackPeer.class,
                "Attempt to inject a Fragment wrapper of type "));
          }
          CsatFeedbackFragment fragment = (CsatFeedbackFragment) owner;
          Preconditions.checkNotNull(fragment);
          // Gathers each FeedbackPeer constructor argument from three levels. The activity
          // component supplies the peer module and trace creator. The app component supplies view
          // ids, view instrumentation and the impression logger. The session module supplies the
          // feedback manager.
          ActivityComponent activityComponent = ((MediaSessionComponent) component).activityComponent;
          PeerModule peerModule = (PeerModule) activityComponent.peerModule.get();
          ResourceProvider resourceProvider =
              (ResourceProvider) ((MediaSessionComponent) component).resourceProvider.get();
          TraceCreation traceCreator = (TraceCreation) activityComponent.traceCreator.get();
          AppComponent appComponent = ((MediaSessionComponent) component).appComponent;
          ViewIdProvider viewIds = (ViewIdProvider) appComponent.viewIds.get();
          ViewInstrumentation viewInstrumentation =
              (ViewInstrumentation) appComponent.viewInstrumentationProvider.get();
          ImpressionLogger impressionLogger =
              (ImpressionLogger) appComponent.impressionLoggerProvider.get();
          FeedbackManager feedbackManager = (FeedbackManager)
              ((MediaSessionComponent) component).sessionModule.feedbackManagerProvider.get();
          peer = new FeedbackPeer(fragment, peerModule, resourceProvider, traceCreator, viewIds,
              viewInstrumentation, impressionLogger, feedbackManager);
        }
        // Registered only in the peer == null branch, so lifecycleRegistry gets at most one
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
    try (TraceScope s = traceManager.lifecycleScope()) {
      // The base stop runs first, then the peer is released. getPeer throws if the fragment was
      // never attached.
      dispatchStop();
      getPeer().release();
    }
  }

  private boolean destroyed;

  /** Marks the fragment as destroyed. */
  @Override
  public void onDestroy() {
    try (TraceScope s = traceManager.lifecycleScope()) {
      dispatchDestroy();
      // Set after the base dispatch so getPeer still works during dispatchDestroy. After that,
      // getPeer and onAttach throw.
      this.destroyed = true;
    }
  }

  @Override
  public Trace currentTrace() {
    return traceManager.trace;
  }

  @Override
  protected FragmentComponentManager createComponentManager() {
    // Passes true where the superclass passes false. The superclass calls this lazily and at most
    // once.
    return new FragmentComponentManager(this, true);
  }

  @Override
  public Context getContext() {
    // Returns null while super.getContext() is null. Otherwise it returns the cached
    // LayoutContextWrapper over the superclass's ComponentContextWrapper.
    return super.getContext() == null ? null : getPeerContext();
  }
}
