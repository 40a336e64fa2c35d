/*
 * A plain holder with no checks: dispatch code 3 builds one, and its three fields are read as they
 * were given.
 */
package unnamed;

/** A message's info as dispatch code 3 answers it: the runtime's newMessageInfo arguments. */
public final class SchemaInfo {
  final LiteMessage defaultInstance;
  final String info;
  final Object[] objects;

  public SchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
  }
}
