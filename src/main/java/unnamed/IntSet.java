package unnamed;

/** Hash set of ints backed by one group of control bytes and a slot array. */
public final class IntSet {
    public int size;
    public long[] control;
    public int[] slots;
    public int capacity;

    public IntSet() {
        // A new set shares the EmptyGroups.CONTROL and EmptyIntArrays.EMPTY arrays with other
        // empty sets.
        control = EmptyGroups.CONTROL;
        slots = EmptyIntArrays.EMPTY;
    }

    /**
     * Looks up each full slot of this set in other, probing other's groups from the one the key's
     * hash picks.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntSet)) {
            return false;
        }
        IntSet other = (IntSet) obj;
        int otherSize = other.size;
        if (otherSize != size) {
            return false;
        }
        int[] keys = slots;
        long[] ctrl = control;
        int length = ctrl.length;
        // Each word but the last (the probes' cloned bytes) is a group of eight slots; the last
        // group holds seven and the sentinel.
        for (int group = 0; group < length - 1; group++) {
            long word = ctrl[group];
            // every control byte of the group marks an empty slot
            if ((((~word << 7) & word) & -9187201950435737472L) == -9187201950435737472L) {
                continue;
            }
            int index = 0;
            while (true) {
                if (index >= (group == length - 2 ? 7 : 8)) {
                    break;
                }
                // A control byte below 0x80 marks a full slot whose key sits at the same index in
                // slots.
                if ((255 & word) < 128) {
                    int key = keys[(group << 3) + index];
                    int hash = -862048943 * key;
                    int otherCapacity = other.capacity;
                    // The probe starts at the group the hash's upper bits pick, and moves on by one
                    // more group each time.
                    int probeOffset = ((hash << 16) ^ hash) >>> 7 & otherCapacity;
                    int probeIndex = 0;
                    probe:
                    while (true) {
                        // The low 7 bits of this mixed hash form the tag compared with control bytes.
                        int shiftedHash = hash << 16;
                        int mixedHash = shiftedHash ^ hash;
                        long[] otherControl = other.control;
                        long probeGroup = otherControl[probeOffset >> 3];
                        long nextGroup = otherControl[(probeOffset >> 3) + 1];
                        // The eight control bytes from probeOffset on, read across two words.
                        int shift = (probeOffset & 7) << 3;
                        probeGroup = probeGroup >>> shift | nextGroup << (64 - shift) & -(long) shift >> 63;
                        // Multiplying by 0x0101010101010101 copies the 7-bit tag into all eight byte
                        // lanes.
                        long tags = 72340172838076673L * (mixedHash & 0x7f);
                        long match = probeGroup ^ tags;
                        // A lane equal to the tag becomes 0x00, borrows to 0xFF when 1 is subtracted,
                        // and keeps bit 7 after masking.
                        long decremented = match + -72340172838076673L;
                        long borrowed = decremented & (~match);
                        long bits = -9187201950435737472L & borrowed;
                        // visit the control bytes that match the hash's low bits
                        for (; bits != 0L; bits &= bits + -1L) {
                            int slot =
                                    probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & otherCapacity;
                            if (other.slots[slot] == key) {
                                break probe;
                            }
                        }
                        // Of the special control bytes only 0x80 has bit 6 clear, so any empty byte
                        // ends the search with no match.
                        if ((probeGroup & (~probeGroup << 6) & -9187201950435737472L) != 0L) {
                            return false;
                        }
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & otherCapacity;
                    }
                }
                // A signed shift is harmless because only the low byte is read, at most eight times.
                word >>= 8;
                index++;
            }
        }
        return true;
    }

    /**
     * Sums the keys of full slots, so slot order does not change the result; the sum wraps on int
     * overflow.
     */
    @Override
    public final int hashCode() {
        int[] keys = slots;
        long[] ctrl = control;
        int length = ctrl.length;
        int count = 0;
        for (int group = 0; group < length - 1; group++) {
            long word = ctrl[group];
            if ((((~word << 7) & word) & -9187201950435737472L) == -9187201950435737472L) {
                continue;
            }
            int i = 0;
            while (i < (group == length - 2 ? 7 : 8)) {
                if ((255 & word) < 128) {
                    count += keys[(group << 3) + i];
                }
                word >>= 8;
                i++;
            }
        }
        return count;
    }

    /**
     * Keys appear in slot order, separated by ", " and wrapped in square brackets.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] keys = slots;
        long[] ctrl = control;
        int length = ctrl.length;
        int count = 0;
        for (int group = 0; group < length - 1; group++) {
            long word = ctrl[group];
            if ((((~word << 7) & word) & -9187201950435737472L) == -9187201950435737472L) {
                continue;
            }
            for (int i = 0; i < (group == length - 2 ? 7 : 8); i++) {
                if ((255 & word) < 128) {
                    int key = keys[(group << 3) + i];
                    if (count == -1) {
                        sb.append("...");
                        return sb.toString();
                    }
                    if (count != 0) {
                        sb.append(", ");
                    }
                    sb.append(key);
                    count++;
                }
                word >>= 8;
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public IntSet(byte[] ignored) {
        long[] ctrl = EmptyGroups.CONTROL;
        control = ctrl;
        slots = EmptyIntArrays.EMPTY;
        capacity = 0;
        control = ctrl;
        // Writes 0xff into the low byte of the shared EmptyGroups.CONTROL array, so every set
        // holding that array sees it.
        ctrl[0] = ctrl[0] & ~0xffL | 0xffL;
        // Gives this set its own empty slot array instead of the shared one.
        slots = new int[0];
    }
}
