/*
 * Stores the operation's "credential" argument in the credential store, replacing any earlier one.
 */
package unnamed;

/** credential.UPDATE: keeps the credential the reply carries. */
public final class CredentialUpdateHandler implements ClientOpHandler {
  private final CredentialStore store;

  public CredentialUpdateHandler(CredentialStore store) {
    this.store = store;
  }

  @Override
  public void handle(ClientOp op) {
    store.update(op.arg("credential"));
  }
}
