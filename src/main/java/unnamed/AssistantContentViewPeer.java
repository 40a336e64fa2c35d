/*
 * Finds its four views once at construction and redraws all of them from a ContentViewState on
 * each render. A send action on a non-empty query field posts a QueryEvent and clears the field.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.assistant.symbiote.contents.R;

import java.util.List;

/** Shows the conversation's state in its view; a typed query goes out as a QueryEvent. */
public final class AssistantContentViewPeer {
  public boolean compactMode;
  private final TextView header;
  private final LinearLayout transcript;
  private final TextView status;
  private final EditText query;

  AssistantContentViewPeer(View view) {
    header = view.findViewById(R.id.as_header);
    transcript = view.findViewById(R.id.as_transcript);
    status = view.findViewById(R.id.as_status);
    query = view.findViewById(R.id.as_query);
    query.setOnEditorActionListener((field, action, event) -> {
      // Returning false hands other actions, and a send on an empty field, to the default handling
      // without sending anything.
      if (action != EditorInfo.IME_ACTION_SEND || field.getText().length() == 0) {
        return false;
      }
      FragmentEvents.send(new QueryEvent(field.getText().toString()), field);
      field.setText("");
      return true;
    });
  }

  public void render(ContentViewState state) {
    header.setText(state.header);
    transcript.removeAllViews();
    List<String> lines = state.transcript;
    // Compact mode starts at the last line: with five lines i starts at 4, and with none max(0,
    // -1) keeps it at 0.
    for (int i = compactMode ? Math.max(0, lines.size() - 1) : 0; i < lines.size(); i++) {
      TextView line = new TextView(transcript.getContext());
      line.setText(lines.get(i));
      transcript.addView(line);
    }
    // Offline wins when both flags are set.
    if (state.offline || state.thinking) {
      status.setText(state.offline ? R.string.as_offline : R.string.as_thinking);
    } else {
      status.setText("");
    }
  }

  public void focusInput() {
    query.requestFocus();
  }
}
