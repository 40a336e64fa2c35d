/*
 * A single shared control array; a write to it would change what every user of it sees.
 */
package unnamed;

public final class EmptyGroups {
    // One sentinel byte (0xFF) followed by empty bytes (0x80): the control group of a set with no
    // slots, shared by all empty IntSets and LongHashSets.
    public static final long[] CONTROL = {0x80808080808080FFL, -1L};
}
