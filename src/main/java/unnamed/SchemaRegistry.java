package unnamed;

/** The lite runtime's schema registry; the suppliers read it, and the runtime keeps its own. */
public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();
  public static final SchemaRegistry instance = INSTANCE;
}
