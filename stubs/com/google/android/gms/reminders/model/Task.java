package com.google.android.gms.reminders.model;

/**
 * Stand-in for the Play services reminders model's task (a reminder), which can't be had here:
 * its id, its title, its time in epoch milliseconds (0 when it has none) and its place (null when
 * it has none).
 */
public final class Task {
  private final TaskId id;
  private final String title;
  private final long timeMillis;
  private final Location location;

  public Task(TaskId id, String title, long timeMillis, Location location) {
    this.id = id;
    this.title = title;
    this.timeMillis = timeMillis;
    this.location = location;
  }

  public TaskId getTaskId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public long getTimeMillis() {
    return timeMillis;
  }

  public Location getLocation() {
    return location;
  }
}
