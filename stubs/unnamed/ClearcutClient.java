package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the logging backend (Clearcut), which can't be had here. It takes each batch source
 * and task as the backend would, at once on the calling thread, and keeps what each gave, so that a
 * run can read back what was logged.
 */
public final class ClearcutClient {
  /** Each non-empty list that a batch source or task gave, in the order given. */
  public final List<List> logged = new ArrayList<>();

  public void submit(BatchSource source) {
    log(source.getBatch());
  }

  public void logBatch(BatchSource source) {
    log(source.getBatch());
  }

  public void submit(Task task) {
    log(task.execute());
  }

  private void log(List entries) {
    if (entries != null && !entries.isEmpty()) {
      logged.add(entries);
    }
  }
}
