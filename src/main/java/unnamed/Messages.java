/*
 * Builds error texts; injectionFailure joins the caller's prefix, the peer class and the wrapper's
 * actual class.
 */
package unnamed;

/** Error texts. */
public final class Messages {
  private Messages() {}

  /** Says that a peer was to be injected into a wrapper of another type than the one available. */
  public static String injectionFailure(Object wrapper, Class<?> peerClass, String prefix) {
    return prefix + peerClass + ", but the wrapper available is of type: " + wrapper.getClass()
        + ". Does your peer's @Inject constructor reference the wrong wrapper class?";
  }
}
