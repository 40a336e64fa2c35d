/*
 * Iterates an OwnerList by index, delegating element reads and removals to the owner; the owner's
 * size at construction is handed to the base.
 */
package unnamed;

public final class OwnerKeyIterator extends ListIteratorBase {
  final OwnerList owner;

  public OwnerKeyIterator(OwnerList owner) {
    super(owner.size);
    this.owner = owner;
  }

  @Override
  protected final Object elementAt(int index) {
    return owner.elementAt(index);
  }

  @Override
  protected final void removeElementAt(int index) {
    owner.removeElementAt(index);
  }
}
