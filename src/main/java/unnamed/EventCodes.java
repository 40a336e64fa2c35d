/*
 * Example: kind(0) is 1 and kind(1) is 2. Every other number, negatives included, gives 0.
 */
package unnamed;

/** Visibility codes of impressions: proto number n is code n + 1 (1 visible, 2 hidden); 0 unknown. */
public final class EventCodes {
  private EventCodes() {}

  public static int kind(int protoNumber) {
    return protoNumber == 0 || protoNumber == 1 ? protoNumber + 1 : 0;
  }
}
