package unnamed;

/** Stand-in for the internal glow library's states (see GlowController). */
public enum GlowState {
  LISTENING
}
