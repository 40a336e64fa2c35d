package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Builds an unmodifiable set, in the order of first addition. */
public final class SetBuilder {
  private final Set elements = new LinkedHashSet();

  public SetBuilder addAll(Collection elements) {
    this.elements.addAll(elements);
    return this;
  }

  public SetBuilder add(Object element) {
    elements.add(element);
    return this;
  }

  public Set build() {
    return Collections.unmodifiableSet(new LinkedHashSet(elements));
  }
}
