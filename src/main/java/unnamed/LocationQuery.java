package unnamed;

/** Asks for the account's saved locations (field 1). */
public final class LocationQuery extends LiteMessage {
  /** The names of the home and work locations among the account's settings. */
  public static final String HOME = "home_location";
  public static final String WORK = "work_location";

  public static final LocationQuery DEFAULT_INSTANCE = new LocationQuery();

  public boolean requested;

  static {
    registerDefaultInstance(LocationQuery.class, DEFAULT_INSTANCE);
  }

  private LocationQuery() {}

  public static void markRequested(LocationQuery query) {
    query.requested = true;
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007",
            new Object[] {"requested"});
      case 4:
        return new LocationQuery();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
