/*
 * Defers one onSuggestionsReadyToDisplay call: run() hands the stored suggestion list to the
 * stored listener when executed.
 */
package unnamed;

public final class SuggestionsReadyRunnable implements Runnable {
  public final SpeechListener listener;
  public final SuggestionList suggestions;

  public SuggestionsReadyRunnable(SpeechListener listener,
      SuggestionList suggestions) {
    this.listener = listener;
    this.suggestions = suggestions;
  }
  @Override public final void run() {
    listener.onSuggestionsReadyToDisplay(suggestions);
  }
}
