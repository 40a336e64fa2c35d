/*
 * Keeps flags in a two-level map, namespace then key, which register fills and get reads. Each
 * register call runs every registrar, configure and then register, against one shared FlagBuilder,
 * and then merges the built result into the namespace.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The flags of the program, by namespace and key, as the registrars register them. A key that no
 * registrar registered answers FlagEntry.UNREGISTERED.
 */
public final class FlagStore {
  private final Map<String, Map<String, Object>> namespaces = new HashMap<>();

  public void register(String namespace, FlagRegistrar... registrars) {
    FlagBuilder builder = new FlagBuilder();
    for (FlagRegistrar registrar : registrars) {
      registrar.configure(builder);
      registrar.register(builder);
    }
    // computeIfAbsent creates the namespace even when nothing was registered, and putAll
    // overwrites any key already stored under it.
    namespaces.computeIfAbsent(namespace, name -> new HashMap<>()).putAll(builder.build());
  }

  public FlagEntry get(String namespace, String key) {
    Object entry = namespaces.getOrDefault(namespace, Map.of()).get(key);
    // A missing namespace, a missing key and a stored null all answer UNREGISTERED; a stored value
    // that is not a FlagEntry fails this cast with ClassCastException.
    return entry == null ? FlagEntry.UNREGISTERED : (FlagEntry) entry;
  }
}
