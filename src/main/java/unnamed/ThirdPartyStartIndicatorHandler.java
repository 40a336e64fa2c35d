/*
 * Handles a client op by setting the shared ClientController's thirdPartyActive flag; the op's
 * contents are never read, so repeated ops just leave it true.
 */
package unnamed;

/** ui.THIRD_PARTY_START_INDICATOR: a third party's conversation begins. */
public final class ThirdPartyStartIndicatorHandler implements ClientOpHandler {
  private final ClientController clientController;

  public ThirdPartyStartIndicatorHandler(
      BackgroundStateSupplier backgroundState, ClientController clientController) {
    this.clientController = clientController;
  }

  @Override
  public void handle(ClientOp op) {
    clientController.thirdPartyActive = true;
  }
}
