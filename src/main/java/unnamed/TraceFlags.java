package unnamed;

/** The tracing mode that the reminders list reads before starting an activity of the app. */
public final class TraceFlags {
  public static int mode;

  private TraceFlags() {}
}
