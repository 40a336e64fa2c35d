/*
 * Holds the one fragment whose resources it stands for, fixed at construction.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** The resources of one fragment, for its peer. */
public final class ResourceProvider {
  private final Fragment fragment;

  public ResourceProvider(Fragment fragment) {
    this.fragment = fragment;
  }
}
