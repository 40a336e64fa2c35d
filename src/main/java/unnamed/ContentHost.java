/*
 * The state starts at 0 and becomes SHOWING only when onViewReady is called.
 */
package unnamed;

/** The conversation screen's view: state 1 once it is ready and shows the content. */
public final class ContentHost {
  public static final int SHOWING = 1;

  public int state;

  public void onViewReady() {
    state = SHOWING;
  }
}
