/*
 * Handles one client operation by passing its "feedback" argument, as it comes, to the shared
 * FeedbackManager's record method.
 */
package unnamed;

/** feedback.RECORD_FEEDBACK: keeps the user's feedback. */
public final class RecordFeedbackHandler implements ClientOpHandler {
  private final FeedbackManager feedbackManager;

  public RecordFeedbackHandler(FeedbackManager feedbackManager) {
    this.feedbackManager = feedbackManager;
  }

  @Override
  public void handle(ClientOp op) {
    feedbackManager.record(op.arg("feedback"));
  }
}
