package unnamed;

/** The permission a caller of the restricted APIs states it has. */
public enum RestrictedApiPermission {
  I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS
}
