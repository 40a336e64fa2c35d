package unnamed;

/** The client's flags as the assistant requests carry them; the main screen only hands them on. */
public final class ClientFlags {
  public ClientFlags(String supportedClientOps, boolean hasTelephony, String buildFlag,
      OptionalValue darkMode, OptionalValue customFonts) {}
}
