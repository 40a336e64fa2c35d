/*
 * Holds both values as final fields; the answers list is stored as passed, not copied, so later
 * changes to it show through.
 */
package com.google.android.libraries.assistant.symbiote.csat.fragment.impl;

import java.util.List;

/** What the CSAT feedback screen asks: a question and the answers it offers. */
public final class FeedbackQuestion {
  public final String question;
  public final List<String> answers;

  public FeedbackQuestion(String question, List<String> answers) {
    this.question = question;
    this.answers = answers;
  }
}
