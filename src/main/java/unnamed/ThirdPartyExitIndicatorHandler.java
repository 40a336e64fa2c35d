/*
 * Clears the client controller's thirdPartyActive flag whenever this op arrives, without reading
 * any of the op's arguments.
 */
package unnamed;

/** ui.THIRD_PARTY_EXIT_INDICATOR: the third party's conversation ends. */
public final class ThirdPartyExitIndicatorHandler implements ClientOpHandler {
  private final ClientController clientController;

  public ThirdPartyExitIndicatorHandler(
      BackgroundStateSupplier backgroundState, ClientController clientController) {
    this.clientController = clientController;
  }

  @Override
  public void handle(ClientOp op) {
    // Runs on the calling thread, unlike the handlers that post through ThreadUtil, so the flag
    // changes at once.
    clientController.thirdPartyActive = false;
  }
}
