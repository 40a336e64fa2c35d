/*
 * Each getter hands the service one dependency; the store is the same one the list screen holds.
 */
package unnamed;

/** What the reminders listener service reads from the app component. */
public interface RemindersServiceEntryPoint {
  AccountProvider getAccountProvider();

  ReminderStore getReminderStore();
}
