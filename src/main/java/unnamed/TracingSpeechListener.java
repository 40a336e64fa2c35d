/*
 * Adapts a SpeechListener so that each callback is handed to TraceRunnableExecutor.runTraced as a
 * Runnable labelled with the callback's own name, which becomes the span name when tracing is
 * active. Callbacks without arguments use bound method references on the listener, and callbacks
 * with arguments wrap them in small runnables that capture the values. Three callbacks
 * (onMicRequestExecutionStart, onConversationEnded, updateNeedAudioForCcl) build their runnables
 * without the listener.
 */
package unnamed;

import j$.util.Objects;

/** Forwards each callback to the listener through the executor, labelled with its name. */
public final class TracingSpeechListener extends SpeechListenerBase {
  /**
   * Not checked for null: a null listener fails when a method reference is formed, before
   * runTraced is reached, or inside the span when a wrapper runnable runs.
   */
  final SpeechListener listener;
  final TraceRunnableExecutor executor;

  public TracingSpeechListener(TraceRunnableExecutor executor, SpeechListener listener) {
    this.listener = listener;
    // Only the executor is required here, since every callback goes through it.
    this.executor = Objects.requireNonNull(executor);
  }

  @Override
  public final void onAudioPlaybackActive() {
    executor.runTraced(listener::onAudioPlaybackActive, "onAudioPlaybackActive");
  }

  @Override
  public final void onAudioPlaybackInactive() {
    executor.runTraced(listener::onAudioPlaybackInactive, "onAudioPlaybackInactive");
  }

  @Override
  public final void onDeltaProcessed(ProcessedDelta delta) {
    // The argument is captured in the runnable so runTraced can take a plain Runnable; the
    // listener call itself happens in run().
    Runnable deltaProcessedRunnable = new DeltaProcessedRunnable(listener, delta);
    executor.runTraced(deltaProcessedRunnable, "onDeltaProcessed");
  }

  @Override
  public final void onDeltaReceived(ReceivedDelta delta, DeltaId deltaId) {
    Runnable deltaReceivedRunnable = new DeltaReceivedRunnable(listener, delta, deltaId);
    executor.runTraced(deltaReceivedRunnable, "onDeltaReceived");
  }

  @Override
  public final void onEndOfSpeech(DeltaId deltaId) {
    Runnable endOfSpeechRunnable = new EndOfSpeechRunnable(listener, deltaId);
    executor.runTraced(endOfSpeechRunnable, "onEndOfSpeech");
  }

  @Override
  public final void onMicClosed() {
    executor.runTraced(listener::onMicClosed, "onMicClosed");
  }

  @Override
  public final void onMicOpened() {
    executor.runTraced(listener::onMicOpened, "onMicOpened");
  }

  @Override
  public final void onRenderedCardReadyToDisplay(RenderedCard card) {
    Runnable renderedCardReadyRunnable = new RenderedCardReadyRunnable(listener, card);
    executor.runTraced(renderedCardReadyRunnable, "onRenderedCardReadyToDisplay");
  }

  @Override
  public final void onS3Error(S3Error s3Error) {
    Runnable s3ErrorRunnable = new S3ErrorRunnable(listener, s3Error);
    executor.runTraced(s3ErrorRunnable, "onS3Error");
  }

  @Override
  public final void onSpeechLevelUpdate(int speechLevel) {
    Runnable speechLevelRunnable = new SpeechLevelRunnable(listener, speechLevel);
    executor.runTraced(speechLevelRunnable, "onSpeechLevelUpdate");
  }

  @Override
  public final void onStartOfSpeech() {
    executor.runTraced(listener::onStartOfSpeech, "onStartOfSpeech");
  }

  @Override
  public final void onSuggestionsReadyToDisplay(SuggestionList suggestions) {
    Runnable suggestionsReadyRunnable = new SuggestionsReadyRunnable(listener, suggestions);
    executor.runTraced(suggestionsReadyRunnable, "onSuggestionsReadyToDisplay");
  }

  @Override
  public final void onTextReadyToDisplay(DisplayText text) {
    Runnable textReadyRunnable = new TextReadyRunnable(listener, text);
    executor.runTraced(textReadyRunnable, "onTextReadyToDisplay");
  }

  @Override
  public final void onTranscriptionUpdated(String transcription, String conversationStateToken,
      boolean isFinal) {
    Runnable updateTranscriptionRunnable =
        new TranscriptionUpdatedRunnable(listener, transcription, conversationStateToken, isFinal);
    executor.runTraced(updateTranscriptionRunnable, "onTranscriptionUpdated");
  }

  @Override
  public final void onMicRequestExecutionStart() {
    // Only checks the listener for null; the runnable below is built without it.
    Objects.requireNonNull(listener);
    Runnable micRequestStart = new MicRequestStartRunnable();
    executor.runTraced(micRequestStart, "onMicRequestExecutionStart");
  }

  @Override
  public final void onConversationEnded() {
    // ConversationEndedRunnable.run() does nothing, so this only opens and closes a span named
    // onConversationEnded when tracing is active.
    Runnable conversationEndedRunnable = new ConversationEndedRunnable();
    executor.runTraced(conversationEndedRunnable, "onConversationEnded");
  }

  @Override
  public final void updateNeedAudioForCcl() {
    // UpdateNeedAudioRunnable.run() is empty as well, so the listener is not told about this call.
    Runnable updateNeedAudioRunnable = new UpdateNeedAudioRunnable();
    executor.runTraced(updateNeedAudioRunnable, "updateNeedAudioForCcl");
  }
}
