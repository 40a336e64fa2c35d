package unnamed;

import com.google.android.gms.reminders.model.Task;

/**
 * Stand-in for the Play services reminders listener's event, which can't be had here: a reminder
 * of an account that fired. The task is null when the provider no longer has it.
 */
public final class ReminderEvent {
  private final String accountName;
  private final Task task;

  public ReminderEvent(String accountName, Task task) {
    this.accountName = accountName;
    this.task = task;
  }

  public String getAccountName() {
    return accountName;
  }

  public Task getTask() {
    return task;
  }
}
