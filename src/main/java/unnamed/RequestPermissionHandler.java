/*
 * Posts each request through ThreadUtil, so the permission prompt is asked for later, by the
 * client's current host, with the op's "permission" argument.
 */
package unnamed;

/** device.REQUEST_PERMISSION: asks the user for the permission, unless the screen is away. */
public final class RequestPermissionHandler implements ClientOpHandler {
  private final ClientController clientController;
  private final BackgroundStateSupplier backgroundState;

  public RequestPermissionHandler(
      ClientController clientController, BackgroundStateSupplier backgroundState) {
    this.clientController = clientController;
    this.backgroundState = backgroundState;
  }

  @Override
  public void handle(ClientOp op) {
    // The checks run when the posted task runs, not when the op arrives, so a screen that went to
    // the background in between gets no prompt.
    ThreadUtil.post(() -> {
      // host becomes null when SessionObserver.detach runs; with no screen attached the request is
      // dropped.
      if (!backgroundState.isInBackground() && clientController.host != null) {
        clientController.host.requestPermission(op.arg("permission"));
      }
    });
  }
}
