/*
 * Drives the CSAT feedback screen. FeedbackListener hands it each question, and show rebuilds the
 * fragment's root view as the question text plus one button per answer. A tapped button logs an
 * impression, with this peer as the callback, against the element bound to the root view, then
 * saves the answer through FeedbackManager. release ends the observation held by Observations.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.CsatFeedbackFragment;
import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.FeedbackQuestion;

/** The work of the CSAT feedback screen; it is the handle of the interactions it logs. */
public final class FeedbackPeer implements ImpressionCallback {
  public final CsatFeedbackFragment fragment;
  public final Observations observations;
  public final CsatData feedbackData;
  public final ResourceProvider resourceProvider;
  public final TraceCreation traceCreation;
  public final ViewIdProvider viewIds;
  public final ViewInstrumentation viewInstrumentation;
  public final ImpressionLogger impressionLogger;
  public final FeedbackManager feedbackManager;

  public FeedbackPeer(CsatFeedbackFragment fragment, PeerModule peerModule,
      ResourceProvider resourceProvider, TraceCreation traceCreation, ViewIdProvider viewIds,
      ViewInstrumentation viewInstrumentation, ImpressionLogger impressionLogger,
      FeedbackManager feedbackManager) {
    this.fragment = fragment;
    // Made per peer from this fragment; release drops whatever it observes.
    this.observations = new Observations(fragment);
    this.feedbackData = peerModule.feedbackData;
    this.resourceProvider = resourceProvider;
    this.traceCreation = traceCreation;
    this.viewIds = viewIds;
    this.viewInstrumentation = viewInstrumentation;
    this.impressionLogger = impressionLogger;
    this.feedbackManager = feedbackManager;
  }

  /** Shows the question with a button per answer in the feedback layout; null empties it. */
  public void show(FeedbackQuestion feedback) {
    // requireView throws IllegalStateException before the fragment has a view, so show must run
    // after view creation. The root must be a ViewGroup.
    ViewGroup root = (ViewGroup) fragment.requireView();
    // Clearing first makes each call replace the earlier question, and a null question leaves the
    // screen empty.
    root.removeAllViews();
    if (feedback == null) {
      return;
    }
    TextView question = new TextView(root.getContext());
    question.setText(feedback.question);
    root.addView(question);
    for (String answer : feedback.answers) {
      Button button = new Button(root.getContext());
      button.setText(answer);
      // Each lambda captures its own answer, so a tap records the text of that button.
      button.setOnClickListener(new TracedClickListener(traceCreation, "unnamed/FeedbackPeer",
          "show", 50, "Answer clicked.", view -> answer(answer)));
      root.addView(button);
    }
  }

  /** Logs the tap with the screen's element (the bound root) and records the answer. */
  private void answer(String answer) {
    // The element is looked up by the fragment's root view, the same view show fills.
    impressionLogger.logImpression(
        this, viewInstrumentation.impl.bindings.get(fragment.requireView()));
    // The answer is saved after the impression is logged.
    feedbackManager.record(answer);
  }

  /** Stops observing the feedback data. */
  public void release() {
    observations.release();
  }
}
