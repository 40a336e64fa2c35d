/*
 * Builds IntSet and LongHashSet objects by hand, writing size, capacity, control words and slots
 * laid out where the sets' own probe would place the keys. It then checks that equals, hashCode
 * and toString depend only on content, not on the slot a key landed in. control does the layout
 * for both set types, and ints and longs copy its results into each set's fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import org.junit.Test;

public class PrimitiveSetsTest {
    /**
     * Places each key where a probe of a set of this capacity (2^n - 1) finds it, with the key's
     * 7-bit tag in its control byte, a sentinel after the last slot, and the first seven control
     * bytes cloned after it; returns the control words, and the keys by slot in slotKeys.
     */
    static long[] control(int capacity, long[] slotKeys, long... keys) {
        // The array holds the slots, the sentinel and seven clones, rounded up to whole 8-byte
        // words: capacity 7 needs 15 bytes and gets 16, and capacity 15 needs 23 and gets 24.
        byte[] bytes = new byte[(capacity + 15) & ~7];
        Arrays.fill(bytes, (byte) 0x80);
        bytes[capacity] = (byte) 0xFF;
        for (long key : keys) {
            // The low 7 bits of the mixed hash become the tag, and the bits above them, masked by
            // the capacity, pick where probing starts.
            int h = Long.hashCode(key) * 0xcc9e2d51;
            h ^= h << 16;
            int slot = -1;
            // Each pass scans eight bytes from the offset, skipping the sentinel index and
            // wrapping with the capacity mask, then jumps 8, 16, 24 further. For capacity 7 and
            // offset 3 the bytes read are slots 3 to 6 and then 0 to 2, so one group covers every
            // slot. The loop ends only when an empty slot exists.
            for (int offset = h >>> 7 & capacity, step = 8; slot < 0; offset = offset + step & capacity, step += 8) {
                for (int j = 0; j < 8 && slot < 0; j++) {
                    // The byte after the last slot is the sentinel; later ones are the clones.
                    if (offset + j != capacity && bytes[offset + j & capacity] == (byte) 0x80) {
                        slot = offset + j & capacity;
                    }
                }
            }
            bytes[slot] = (byte) (h & 0x7f);
            slotKeys[slot] = key;
        }
        // The seven clones let an 8-byte read that starts near the end see slots 0 to 6 after the
        // sentinel.
        System.arraycopy(bytes, 0, bytes, capacity + 1, 7);
        long[] words = new long[bytes.length / 8];
        // The bytes are read little-endian, so byte i of word w is control byte 8w + i.
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asLongBuffer().get(words);
        return words;
    }

    /** The smallest capacity that holds the keys at the load the sets keep: 6 of 7, 14 of 15. */
    static int capacity(int keys) {
        // More than 14 keys would leave no empty slot at capacity 15, so the helpers take at most
        // 14.
        return keys <= 6 ? 7 : 15;
    }

    static IntSet ints(int... keys) {
        IntSet set = new IntSet();
        long[] slotKeys = new long[capacity(keys.length)];
        set.size = keys.length;
        set.capacity = slotKeys.length;
        // Keys are placed as longs and narrowed back, and empty slots hold 0. For the non-negative
        // keys used here, Long.hashCode of a widened key equals the int itself.
        set.control = control(slotKeys.length, slotKeys, Arrays.stream(keys).asLongStream().toArray());
        set.slots = Arrays.stream(slotKeys).mapToInt(key -> (int) key).toArray();
        return set;
    }

    static LongHashSet longs(long... keys) {
        LongHashSet set = new LongHashSet();
        set.size = keys.length;
        set.capacity = capacity(keys.length);
        set.elements = new long[set.capacity];
        set.metadata = control(set.capacity, set.elements, keys);
        return set;
    }

    @Test
    public void intSetComparesContentInAnySlotOrder() {
        assertEquals(new IntSet(null), new IntSet());
        assertEquals("[]", new IntSet().toString());
        assertEquals(0, new IntSet().hashCode());
        assertEquals(ints(2, 7), ints(7, 2));
        assertEquals(ints(2, 7).hashCode(), ints(7, 2).hashCode());
        // toString lists keys in slot order, and 7's slot comes before 2's whichever key is given
        // first.
        assertEquals("[7, 2]", ints(7, 2).toString());
        assertNotEquals(ints(2, 7), ints(2, 8));
        assertNotEquals(ints(2), ints(2, 7));
    }

    @Test
    public void longHashSetComparesContentInAnySlotOrder() {
        assertEquals(new LongHashSet(null), new LongHashSet());
        assertEquals("[]", new LongHashSet().toString());
        // Long.hashCode(1L << 40) is 256, so the key's high word still feeds the hash and tag.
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
        // Equal tags alone must not make two sets equal; the keys in the slots with that tag have
        // to be compared.
        assertNotEquals(ints(1, 5), ints(129, 5));
        assertEquals(longs(1, 129), longs(129, 1));
        assertNotEquals(longs(1, 5), longs(129, 5));
    }

    /**
     * The timeout turns a probe that never ends into a failure.
     */
    @Test(timeout = 10_000)
    public void setsOfMoreThanOneGroupUseEverySlot() {
        // 14 keys fill a set of capacity 15: its first group is full, and keys sit past slot 7.
        int[] keys = IntStream.rangeClosed(1, 14).toArray();
        int[] reversed = IntStream.rangeClosed(1, 14).map(k -> 15 - k).toArray();
        // The same keys except that 14 is replaced by 99, with the inequality checked from both
        // sides.
        int[] other = IntStream.rangeClosed(1, 14).map(k -> k == 14 ? 99 : k).toArray();
        assertEquals(ints(keys), ints(reversed));
        assertNotEquals(ints(keys), ints(other));
        assertNotEquals(ints(other), ints(keys));
        // 105 is 1 + 2 + ... + 14, the sum of the keys.
        assertEquals(105, ints(keys).hashCode());
        assertEquals(14, ints(keys).toString().split(", ").length);

        long[] longKeys = LongStream.rangeClosed(1, 14).toArray();
        long[] longReversed = LongStream.rangeClosed(1, 14).map(k -> 15 - k).toArray();
        long[] longOther = LongStream.rangeClosed(1, 14).map(k -> k == 14 ? 99 : k).toArray();
        assertEquals(longs(longKeys), longs(longReversed));
        assertNotEquals(longs(longKeys), longs(longOther));
        assertNotEquals(longs(longOther), longs(longKeys));
        assertEquals(105, longs(longKeys).hashCode());
        assertEquals(14, longs(longKeys).toString().split(", ").length);
    }
}
