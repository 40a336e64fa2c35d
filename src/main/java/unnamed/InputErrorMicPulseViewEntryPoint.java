/*
 * Gives InputErrorMicPulseView the peer that holds its circle's state.
 */
package unnamed;

/** What InputErrorMicPulseView takes from its view component. */
public interface InputErrorMicPulseViewEntryPoint {
  InputErrorMicPulseViewPeer peer();
}
