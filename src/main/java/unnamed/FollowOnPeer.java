/*
 * Binds an ActionLink into a fragment's root view and holds the observations that feed it.
 * FollowOnListener calls show with each new link, and release ends the observations kept in the
 * Observations object built from the same fragment.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.ActionLink;
import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.CsatFeedbackFollowOnFragment;

/** The work of the screen that follows CSAT feedback with an action link. */
public final class FollowOnPeer {
  public final PeerModule peerModule;
  public final CsatFeedbackFollowOnFragment fragment;
  public final boolean enableExtendedLogging;
  public final boolean enableLoggingLifecycleErrors;
  public final ResourceProvider resourceProvider;
  public final TraceCreation traceCreation;
  public final Observations observations;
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
    this.observations = new Observations(fragment);
    // Copied once here, so reassigning peerModule.followOnData later does not change this field.
    this.followOnData = peerModule.followOnData;
  }

  /** Shows the action link in the follow-on layout; a tap starts its intent. Null empties it. */
  public void show(ActionLink link) {
    // requireView throws IllegalStateException before the view exists, and the cast needs the
    // fragment's root view itself to be a TextView.
    TextView linkView = (TextView) fragment.requireView();
    linkView.setText(link == null ? null : link.text);
    // The click listener is built only for a non-null link, so the lambda never reads intent from
    // null; a null link removes any earlier listener.
    linkView.setOnClickListener(link == null ? null : new TracedClickListener(traceCreation,
        "unnamed/FollowOnPeer", "show", 36, "Action link clicked.",
        view -> fragment.startActivityWithIntentCheck(link.intent)));
  }

  /** Stops observing the follow-on data. */
  public void release() {
    observations.release();
  }
}
