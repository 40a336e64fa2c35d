package com.google.android.gms.reminders.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Play services reminders provider, which can't be had here. It holds each
 * account's reminders, in memory for the life of the app's process, and hands them to the
 * reminders list and to the listener service.
 */
public final class RemindersProvider {
  private static final Map<Context, RemindersProvider> providers = new WeakHashMap<>();

  private final Map<String, List<Task>> tasksByAccount = new HashMap<>();

  private RemindersProvider() {}

  /** The provider of the context's application. */
  public static synchronized RemindersProvider get(Context context) {
    return providers.computeIfAbsent(context.getApplicationContext(), c -> new RemindersProvider());
  }

  public synchronized void add(String accountName, Task task) {
    tasksByAccount.computeIfAbsent(accountName, a -> new ArrayList<>()).add(task);
  }

  /** The account's reminders, in the order they were added. */
  public synchronized List<Task> tasks(String accountName) {
    return new ArrayList<>(tasksByAccount.getOrDefault(accountName, new ArrayList<>()));
  }

  /** The account's reminder with this client-assigned id, or null. */
  public synchronized Task find(String accountName, String clientAssignedId) {
    for (Task task : tasks(accountName)) {
      if (task.getTaskId().getClientAssignedId().equals(clientAssignedId)) {
        return task;
      }
    }
    return null;
  }
}
