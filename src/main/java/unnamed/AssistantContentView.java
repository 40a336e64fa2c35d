/*
 * Inflates as_content into itself before building its peer; the order matters because the peer's
 * constructor looks up the header, transcript, status and query views by id.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.libraries.assistant.symbiote.contents.R;

/** The conversation screen's view: a header, the conversation, and a field to type a query. */
public final class AssistantContentView extends FrameLayout {
  private final AssistantContentViewPeer peer;

  public AssistantContentView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.as_content, this, true);
    peer = new AssistantContentViewPeer(this);
  }

  public AssistantContentViewPeer peer() {
    return peer;
  }
}
