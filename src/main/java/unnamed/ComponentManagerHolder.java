/*
 * Adds access to the component manager to a component owner.
 */
package unnamed;

/** Has its component through a component manager that builds it once. */
public interface ComponentManagerHolder extends GeneratedComponentOwner {
  GeneratedComponentOwner getComponentManager();
}
