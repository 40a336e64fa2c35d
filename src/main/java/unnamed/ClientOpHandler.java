/*
 * Implementations are run on the dispatcher's background executor, not on the main thread.
 */
package unnamed;

/** Runs one kind of client operation that the assistant's reply asks for. */
public interface ClientOpHandler {
  void handle(ClientOp op);
}
