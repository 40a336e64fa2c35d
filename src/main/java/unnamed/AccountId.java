package unnamed;

/** One of the device's accounts, by the id the app gives it. */
public final class AccountId {
  public final int id;

  public AccountId(int id) {
    this.id = id;
  }
}
