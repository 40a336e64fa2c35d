/*
 * Holds one deferred list change: its two positions and whether it is a removal.
 */
package unnamed;

/**
 * A postponed insertion or removal: posInOwnerList is its position in the owner list, currentPos
 * its current one.
 */
public final class PostponedUpdate {
    public int posInOwnerList;
    public int currentPos;
    public boolean removal;
}
