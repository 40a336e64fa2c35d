package unnamed;

/** The states of the input bar's glow. */
public enum GlowState {
  LISTENING
}
