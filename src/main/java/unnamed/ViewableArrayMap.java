/*
 * Adds java.util.Map views and bulk insert on top of BaseArrayMap. Each view is built on first
 * request with a reference to this map, cached in its field and returned again on every later
 * call.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ViewableArrayMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {
  EntrySetView entrySetView;

  KeySetView keySetView;

  ValuesView valuesView;

  public ViewableArrayMap() {
  }

  public ViewableArrayMap(int initialCapacity) {
    super(initialCapacity);
  }

  @Override
  public final void putAll(Map<? extends K, ? extends V> m) {
    // Grows once up front for the worst case; duplicate keys leave spare capacity rather than a
    // wrong size.
    ensureCapacity(size + m.size());
    for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
      put(e.getKey(), e.getValue());
    }
  }

  public ViewableArrayMap(BaseArrayMap<K, V> map) {
    // copyFrom fills this map from the given one after the base constructor has run.
    super(null);
    copyFrom(map);
  }

  @Override
  public final Set<Map.Entry<K, V>> entrySet() {
    EntrySetView view = entrySetView;
    if (view == null) {
      view = new EntrySetView(this);
      entrySetView = view;
    }
    return view;
  }

  @Override
  public final Set<K> keySet() {
    KeySetView view = keySetView;
    if (view == null) {
      view = new KeySetView(this);
      keySetView = view;
    }
    return view;
  }

  @Override
  public final Collection<V> values() {
    ValuesView view = valuesView;
    if (view == null) {
      view = new ValuesView(this);
      valuesView = view;
    }
    return view;
  }
}
