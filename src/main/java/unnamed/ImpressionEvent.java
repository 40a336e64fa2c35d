/*
 * Pairs an event type with an impression index. The index means something only inside the batch
 * that holds the event.
 */
package unnamed;

/** An event on a view, pointing at the view's impression by its index in the batch. */
public final class ImpressionEvent {
  public final int type;
  private final int index;

  public ImpressionEvent(int type, int index) {
    this.type = type;
    this.index = index;
  }

  public int index() {
    return index;
  }
}
