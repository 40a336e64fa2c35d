/*
 * Keeps long keys in an open-addressing table: elements holds the keys, metadata packs one status
 * byte per slot into long words, and capacity masks every index. equals, hashCode and toString
 * walk metadata group by group, skip groups with no full slot, and read the key at slot group*8
 * plus byte position; equals also probes other's table for each key, matching a 7-bit hash tag
 * against eight status bytes at once.
 */
package unnamed;

public final class LongHashSet {

    public int size;
    public long[] metadata = EmptyGroups.CONTROL;
    public int capacity;
    /**
     * Slot s's key is elements[s], beside metadata byte s.
     */
    public long[] elements = EmptyLongArrayHolder.EMPTY;

    // A metadata byte below 0x80 marks a full slot. Each metadata word but the last (the probes'
    // cloned bytes) is a group of eight slots; the last group holds seven and the sentinel.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet other = (LongHashSet) obj;
        int otherSize = other.size;
        // Equal sizes plus every key of this found in other imply equality, so checking one
        // direction suffices.
        if (otherSize != size) {
            return false;
        }
        long[] keys = this.elements;
        long[] groups = this.metadata;
        int length = groups.length;
        for (int group = 0; group < length - 1; group++) {
            long status = groups[group];
            // A byte with top bit set and low bit clear, such as 0x80, lights its top bit; all
            // eight lit means no full slot, so the group is skipped.
            if ((~status << 7 & status & -9187201950435737472L) != -9187201950435737472L) {
                for (int i = 0; i < (group == length - 2 ? 7 : 8); i++) {
                    if ((status & 255L) < 128L) {
                        // Group 2, byte 3 is slot 19.
                        long key = keys[(group << 3) + i];
                        int keyHash = Long.hashCode(key);
                        int otherCapacity = other.capacity;
                        // The probe starts at the group the hash's upper bits pick, and moves on
                        // by one more group each time.
                        int probeOffset =
                                (keyHash * -862048943 ^ keyHash * -862048943 << 16) >>> 7 & otherCapacity;
                        int probeIndex = 0;
                        probe:
                        while (true) {
                            int hash = keyHash * -862048943;
                            long[] otherMetadata = other.metadata;
                            // Reading the next word needs metadata to run one word past the group
                            // probeOffset falls in.
                            long group0 = otherMetadata[probeOffset >> 3];
                            long group1 = otherMetadata[(probeOffset >> 3) + 1];
                            // The eight metadata bytes from probeOffset on, read across two words.
                            int shift = (probeOffset & 7) << 3;
                            // When shift is 0 the mask drops group1, since a long shifted by 64 is
                            // not shifted at all. For probeOffset 11, shift 24 yields bytes 3 to 7
                            // of word 1, then bytes 0 to 2 of word 2.
                            group0 = group0 >>> shift | group1 << (64 - shift) & -(long) shift >> 63;
                            // The low 7 bits of hash ^ hash << 16 are the tag; multiplying by
                            // 0x0101010101010101 copies it into every byte, so the XOR zeroes each
                            // matching byte.
                            long match = ((hash ^ hash << 16) & 0x7f) * 72340172838076673L ^ group0;
                            // Lights the top bit of each zero byte; a lit byte may be spurious,
                            // which the key comparison below filters out, and bits &= bits - 1
                            // drops the lowest one.
                            for (long bits = match + -72340172838076673L & ~match & -9187201950435737472L; bits != 0L; bits &= bits - 1L) {
                                // Trailing zeros over 8 give the byte index, bit 23 being byte 2;
                                // the capacity mask wraps slots past the end.
                                int slot = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3)
                                        & otherCapacity;
                                if (other.elements[slot] == key) {
                                    break probe;
                                }
                            }

                            // Lights a byte with top bit set and bit 1 clear, such as 0x80; the
                            // probe treats it as the chain's end, so the key is missing from
                            // other.
                            if ((group0 & ~group0 << 6 & -9187201950435737472L) != 0L) {
                                return false;
                            }
                            probeIndex += 8;
                            // Steps grow by 8 each miss: from 5 with capacity 31, offsets run 5,
                            // 13, 29, then (29 + 24) & 31 = 21.
                            probeOffset = probeOffset + probeIndex & otherCapacity;
                        }
                    }

                    status >>= 8;
                }
            }
        }
        return true;
    }

    /**
     * Sums Long.hashCode of each key; addition ignores order, so equal sets hash alike whatever
     * their slot layout.
     */
    @Override
    public final int hashCode() {
        long[] keys = this.elements;
        long[] groups = this.metadata;
        int length = groups.length;
        int hash = 0;
        for (int group = 0; group < length - 1; group++) {
            int i = 0;
            long status = groups[group];
            if ((~status << 7 & status & -9187201950435737472L) != -9187201950435737472L) {
                for (; i < (group == length - 2 ? 7 : 8); i++) {
                    if ((status & 255L) < 128L) {
                        hash += Long.hashCode(keys[(group << 3) + i]);
                    }
                    status >>= 8;
                }
            }
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Keys print in slot order, so {3, 7} may show as [7, 3]; an empty set gives [].
        StringBuilder sb = new StringBuilder("[");
        long[] keys = this.elements;
        long[] groups = this.metadata;
        int length = groups.length;
        int count = 0;
        for (int group = 0; group < length - 1; group++) {
            int i = 0;
            long status = groups[group];
            if ((~status << 7 & status & -9187201950435737472L) != -9187201950435737472L) {
                for (; i < (group == length - 2 ? 7 : 8); i++) {
                    if ((status & 255L) < 128L) {
                        long value = keys[(group << 3) + i];
                        if (count == -1) {
                            sb.append("...");
                            return sb.toString();
                        }

                        if (count != 0) {
                            sb.append(", ");
                        }

                        sb.append(value);
                        ++count;
                    }

                    status >>= 8;
                }
            }
        }

        sb.append("]");
        return sb.toString();
    }

    public LongHashSet() {
    }

    public LongHashSet(byte[] ignored) {
        long[] group = EmptyGroups.CONTROL;
        this.metadata = group;
        this.elements = EmptyLongArrayHolder.EMPTY;
        this.capacity = 0;
        this.metadata = group;
        // Forces the low byte of CONTROL's first word to 0xFF, which is not below 0x80, so it
        // never reads as a full slot.
        group[0] = group[0] & ~0xffL | 0xffL;
        this.elements = new long[0];
    }
}
