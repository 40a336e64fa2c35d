/*
 * Built by injection from a UserStatusService and a PersistentStore; it has no methods.
 */
package unnamed;

/** The user's status, kept across runs; the screen only keeps it. */
public final class UserStatusRepository {
  public UserStatusRepository(UserStatusService service, PersistentStore store) {}
}
