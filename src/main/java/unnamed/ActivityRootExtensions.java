/*
 * One shared constant: an ExtensionField keyed by the name activity_root.
 */
package unnamed;

/** The extension that marks an impression as the one of its activity's content root. */
public final class ActivityRootExtensions {
  public static final ExtensionField activityRoot = new ExtensionField("activity_root");
}
