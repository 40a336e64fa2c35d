package unnamed;

/** Whether the restricted APIs, which run work untraced, are on: never in this app. */
public final class RestrictedApis {
  private RestrictedApis() {}

  public static boolean isEnabled(RestrictedApiPermission permission) {
    return false;
  }
}
