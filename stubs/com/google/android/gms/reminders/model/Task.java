package com.google.android.gms.reminders.model;

/**
 * Stand-in for the Play services reminders model's task (a reminder), which can't be had here:
 * w() is its id, Q() its title, M() its time in epoch milliseconds (0 when it has none) and t()
 * its place (null when it has none).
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

  public TaskId w() {
    return id;
  }

  public String Q() {
    return title;
  }

  public long M() {
    return timeMillis;
  }

  public Location t() {
    return location;
  }
}
