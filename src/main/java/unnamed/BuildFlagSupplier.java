/*
 * Returns the given build type unchanged, as the build flag.
 */
package unnamed;

/** The build flag the client info carries. */
public final class BuildFlagSupplier {
  private BuildFlagSupplier() {}

  public static String get(String buildType) {
    return buildType;
  }
}
