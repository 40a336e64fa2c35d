package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.apps.assistant.go.R;
import com.google.android.gms.reminders.model.RemindersProvider;
import com.google.android.gms.reminders.model.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the reminders list library's controller fragment, which can't be had here. Added
 * without a view of its own, it fills the activity's reminders_fragment_container with a list of
 * the titles of the account's reminders, from the reminders provider.
 */
public final class RemindersControllerFragment extends Fragment {
  private String accountName;
  private RemindersCallback callback;

  public void initialize(String accountName, RemindersCallback callback) {
    this.accountName = accountName;
    this.callback = callback;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    List<String> titles = new ArrayList<>();
    for (Task task : RemindersProvider.get(getActivity()).tasks(accountName)) {
      titles.add(task.getTitle());
    }
    ListView list = new ListView(getActivity());
    list.setAdapter(
        new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
    ViewGroup container = getActivity().findViewById(R.id.reminders_fragment_container);
    container.removeAllViews();
    container.addView(list);
  }
}
