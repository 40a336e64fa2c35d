package unnamed;

import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.CsatFeedbackFragment;

/** The work of the CSAT feedback screen. */
public final class FeedbackPeer {
  public final CsatFeedbackFragment fragment;
  public final Observations controller;
  public final CsatData feedbackData;
  public final ResourceProvider resourceProvider;
  public final TraceCreation traceCreation;
  public final ViewIdProvider viewIds;

  public FeedbackPeer(CsatFeedbackFragment fragment, PeerModule peerModule,
      ResourceProvider resourceProvider, TraceCreation traceCreation, ViewIdProvider viewIds) {
    this.fragment = fragment;
    this.controller = new Observations(fragment);
    this.feedbackData = peerModule.feedbackData;
    this.resourceProvider = resourceProvider;
    this.traceCreation = traceCreation;
    this.viewIds = viewIds;
  }

  /** Stops observing the feedback data. */
  public void release() {
    controller.release();
  }
}
