package unnamed;

import java.util.AbstractList;

/** A list of one item. */
public final class SingleItemList extends AbstractList<Object> {
  private final Object item;

  public SingleItemList(Object item) {
    this.item = item;
  }

  @Override
  public Object get(int index) {
    if (index != 0) {
      throw new IndexOutOfBoundsException("Index: " + index);
    }
    return item;
  }

  @Override
  public int size() {
    return 1;
  }
}
