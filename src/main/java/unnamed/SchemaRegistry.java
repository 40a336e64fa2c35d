/*
 * Holds a single shared instance, reachable under both INSTANCE and instance.
 */
package unnamed;

/** The lite runtime's schema registry; the runtime keeps its own, so nothing reads this one. */
public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();
  public static final SchemaRegistry instance = INSTANCE;
}
