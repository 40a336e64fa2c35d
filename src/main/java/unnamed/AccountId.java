/*
 * A value type over an account-list index: ids with equal indices are equal, and the index itself
 * is the hash code.
 */
package unnamed;

/** One of the device's accounts, by its index in the account list. */
public final class AccountId {
  public final int id;

  public AccountId(int id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AccountId && ((AccountId) other).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    return "AccountId(" + id + ")";
  }
}
