/*
 * A single-value enum naming the only kind of device.
 */
package unnamed;

/** The kind of device the program runs on; it has one. */
public enum DeviceType {
  DEVICE
}
