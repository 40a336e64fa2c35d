package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import org.junit.Test;

public class PrimitiveSetsTest {
    /** One control group with the key's 7-bit tag per full slot, empty bytes, and a sentinel. */
    static long[] control(long... keys) {
        long word = 0xFF80808080808080L;
        for (int i = 0; i < keys.length; i++) {
            int h = Long.hashCode(keys[i]) * 0xcc9e2d51;
            word = word & ~(0xffL << 8 * i) | (long) ((h ^ h << 16) & 0x7f) << 8 * i;
        }
        return new long[] {word, -1L};
    }

    static IntSet ints(int... keys) {
        IntSet set = new IntSet();
        set.size = keys.length;
        set.slots = Arrays.copyOf(keys, 7);
        set.control = control(Arrays.stream(keys).asLongStream().toArray());
        return set;
    }

    static LongHashSet longs(long... keys) {
        LongHashSet set = new LongHashSet();
        set.size = keys.length;
        set.elements = Arrays.copyOf(keys, 7);
        set.metadata = control(keys);
        return set;
    }

    @Test
    public void intSetComparesContentInAnySlotOrder() {
        assertEquals(new IntSet(null), new IntSet());
        assertEquals("[]", new IntSet().toString());
        assertEquals(0, new IntSet().hashCode());
        assertEquals(ints(2, 7), ints(7, 2));
        assertEquals(ints(2, 7).hashCode(), ints(7, 2).hashCode());
        assertEquals("[7, 2]", ints(7, 2).toString());
        assertNotEquals(ints(2, 7), ints(2, 8));
        assertNotEquals(ints(2), ints(2, 7));
    }

    @Test
    public void longHashSetComparesContentInAnySlotOrder() {
        assertEquals(new LongHashSet(null), new LongHashSet());
        assertEquals("[]", new LongHashSet().toString());
        assertEquals(longs(2, 1L << 40), longs(1L << 40, 2));
        assertEquals(longs(2, 7).hashCode(), longs(7, 2).hashCode());
        assertEquals("[7, 2]", longs(7, 2).toString());
        assertNotEquals(longs(2, 7), longs(2, 8));
        assertNotEquals(longs(2), longs(2, 7));
    }

    @Test
    public void probeChecksEverySlotWithTheSameTag() {
        // 1 and 129 share a tag, so a lookup of either meets both slots.
        assertEquals(ints(1, 129), ints(129, 1));
        assertNotEquals(ints(1, 5), ints(129, 5));
        assertEquals(longs(1, 129), longs(129, 1));
        assertNotEquals(longs(1, 5), longs(129, 5));
    }
}
