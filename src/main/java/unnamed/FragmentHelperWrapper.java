/*
 * Holds one LifecycleTracker in a public final field that is set at construction.
 */
package unnamed;

/** The lifecycle a peer is shown, as the input bar's peer is given it. */
public final class FragmentHelperWrapper {
  public final LifecycleTracker lifecycle;

  public FragmentHelperWrapper(LifecycleTracker lifecycle) {
    this.lifecycle = lifecycle;
  }
}
