package unnamed;

/** A request for user settings; bit 2 of bitField0_ says that it carries a query. */
public final class SettingsRequest extends WireMessage {
  public static final SettingsRequest DEFAULT_INSTANCE = new SettingsRequest();

  public LocationQuery query;
  public int bitField0_;

  private SettingsRequest() {}
}
