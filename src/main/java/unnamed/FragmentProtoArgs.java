/*
 * Stores a proto message in the fragment's arguments under a fixed key.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Puts a fragment's proto argument into its arguments, where its component reads it back. */
public final class FragmentProtoArgs {
  private FragmentProtoArgs() {}

  public static void put(Fragment fragment, LiteMessage argument) {
    // requireArguments throws IllegalStateException when no arguments exist, so
    // FragmentCreation.markFromFactory has to run first.
    ProtoBundles.put(fragment.requireArguments(), "TIKTOK_FRAGMENT_ARGUMENT", argument);
  }
}
