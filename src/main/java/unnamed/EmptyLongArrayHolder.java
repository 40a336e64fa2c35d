/*
 * Publishes one shared zero-length long array, assigned only after a throwaway LongHashSet is
 * built.
 */
package unnamed;

public final class EmptyLongArrayHolder
{
    public static final long[] EMPTY;

    static
    {
        // EMPTY still reads null while this runs; the set's constructor ends with its own fresh
        // array, and the object is then discarded.
        new LongHashSet(null);
        EMPTY = new long[0];
    }
}
