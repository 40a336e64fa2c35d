/*
 * Answers whether a permission is granted by looking it up in a static, package-visible EnumSet.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The restricted APIs this process may use: those granted, none unless granted. */
public final class RestrictedApis {
  /**
   * Starts empty, so isEnabled is false for every permission until code in this package adds it.
   */
  static final Set<RestrictedApiPermission> granted = EnumSet.noneOf(RestrictedApiPermission.class);

  private RestrictedApis() {}

  public static boolean isEnabled(RestrictedApiPermission permission) {
    return granted.contains(permission);
  }
}
