/*
 * Looks up each client operation's handler by name and runs it on the background executor.
 */
package unnamed;

/** Runs each client operation of a reply with its handler, on the dispatcher's executor. */
public final class ClientOpDispatcher {
  private static final ClassLogger logger = ClassLogger.forClassName("ClientOpDispatcher");

  private final BackgroundExecutor executor;
  private final HandlerMap handlers;

  public ClientOpDispatcher(BackgroundExecutor executor, HandlerMap handlers) {
    this.executor = executor;
    this.handlers = handlers;
  }

  public void dispatch(ClientOp op) {
    ClientOpHandler handler = handlers.get(op.name);
    // An unknown operation name is logged as a warning and skipped rather than failing the reply.
    if (handler == null) {
      logger.atWarning().log("No handler for client operation %s", op.name);
      return;
    }
    // The lookup and the logging happen on the caller's thread; only the handler itself runs on
    // the executor.
    executor.execute(() -> handler.handle(op));
  }
}
