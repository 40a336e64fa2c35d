/*
 * One constant; RestrictedApis checks it against its set of granted permissions.
 */
package unnamed;

/** The permissions that restricted APIs ask for. */
public enum RestrictedApiPermission {
  I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
}
