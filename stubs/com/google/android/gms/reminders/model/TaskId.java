package com.google.android.gms.reminders.model;

/**
 * Stand-in for the Play services reminders model's task id, which can't be had here: the id the
 * client assigned to the reminder.
 */
public final class TaskId {
  private final String clientAssignedId;

  public TaskId(String clientAssignedId) {
    this.clientAssignedId = clientAssignedId;
  }

  public String getClientAssignedId() {
    return clientAssignedId;
  }
}
