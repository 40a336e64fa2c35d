/*
 * Holds a shared zero-length int array, which is assigned only after one IntSet has been built.
 */
package unnamed;

public final class EmptyIntArrays {
    public static final int[] EMPTY;

    static {
        new IntSet(null);
        EMPTY = new int[0];
    }
}
