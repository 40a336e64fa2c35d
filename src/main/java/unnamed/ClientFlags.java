/*
 * Takes five values and keeps none of them; the constructor body is empty.
 */
package unnamed;

import com.google.common.base.Optional;

/** The client's flags as the assistant requests carry them; the main screen only hands them on. */
public final class ClientFlags {
  public ClientFlags(String supportedClientOps, boolean hasTelephony, String buildFlag,
      Optional darkMode, Optional customFonts) {}
}
