/*
 * An immutable holder of one layout choice, set once at construction.
 */
package unnamed;

/** How the conversation screen is laid out: expanded on large screens. */
public final class DisplayConfig {
  public final boolean expandedLayout;

  public DisplayConfig(boolean expandedLayout) {
    this.expandedLayout = expandedLayout;
  }
}
