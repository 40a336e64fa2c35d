/*
 * Takes an ActionsHandler at construction; it has no fields or methods.
 */
package unnamed;

/** Sends the content's actions to their handler; the screen only keeps it. */
public final class ActionDispatcher {
  public ActionDispatcher(ActionsHandler handler) {}
}
