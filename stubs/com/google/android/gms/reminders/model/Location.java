package com.google.android.gms.reminders.model;

/**
 * Stand-in for the Play services reminders model's location, which can't be had here: the place's
 * name.
 */
public final class Location {
  private final String name;

  public Location(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
