/*
 * An immutable pair of final fields; the Intent is stored as passed, so later changes to that
 * Intent object still show through.
 */
package com.google.android.libraries.assistant.symbiote.csat.fragment.impl;

import android.content.Intent;

/** What the follow-on screen offers after CSAT feedback: a link's text and the intent it starts. */
public final class ActionLink {
  public final String text;
  public final Intent intent;

  public ActionLink(String text, Intent intent) {
    this.text = text;
    this.intent = intent;
  }
}
