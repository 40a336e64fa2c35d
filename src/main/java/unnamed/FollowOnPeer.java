package unnamed;

import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.CsatFeedbackFollowOnFragment;

/** The work of the screen that follows CSAT feedback with an action link. */
public final class FollowOnPeer {
  public final PeerModule peerModule;
  public final CsatFeedbackFollowOnFragment fragment;
  public final boolean enableExtendedLogging;
  public final boolean enableLoggingLifecycleErrors;
  public final ResourceProvider resourceProvider;
  public final TraceCreation traceCreation;
  public final Observations follow;
  public final CsatData followOnData;

  public FollowOnPeer(PeerModule peerModule, CsatFeedbackFollowOnFragment fragment,
      boolean enableExtendedLogging, boolean enableLoggingLifecycleErrors,
      ResourceProvider resourceProvider, TraceCreation traceCreation) {
    this.peerModule = peerModule;
    this.fragment = fragment;
    this.enableExtendedLogging = enableExtendedLogging;
    this.enableLoggingLifecycleErrors = enableLoggingLifecycleErrors;
    this.resourceProvider = resourceProvider;
    this.traceCreation = traceCreation;
    this.follow = new Observations(fragment);
    this.followOnData = peerModule.followOnData;
  }

  /** Stops observing the follow-on data. */
  public void release() {
    follow.release();
  }
}
