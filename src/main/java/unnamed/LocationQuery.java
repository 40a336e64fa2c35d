package unnamed;

/** Asks for the account's saved locations. */
public final class LocationQuery extends WireMessage {
  /** The names of the home and work locations among the account's settings. */
  public static final String HOME = "home_location";
  public static final String WORK = "work_location";

  public static final LocationQuery DEFAULT_INSTANCE = new LocationQuery();

  public boolean requested;

  private LocationQuery() {}

  public static void markRequested(LocationQuery query) {
    query.requested = true;
  }
}
