package unnamed;

import android.util.SparseArray;

/**
 * Stand-in for the logo view library's controller (internal, can't be had): the logo's state and
 * the interaction controller to activate in each state.
 */
public final class LogoViewController {
  public final SparseArray<InteractionController> interactionControllers = new SparseArray<>();
  public int state;
}
