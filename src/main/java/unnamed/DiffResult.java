package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class iu {
    public final List a;
    public final int[] b;
    public final int[] c;
    private final is f;
    public final int d;
    public final int e;
    private final boolean g;

    /**
     * Both arrays are zeroed first, so a zero entry means unmatched. Sentinel runs are added to
     * the caller's list in place.
     */
    public iu(final is callback, final List list, final int[] oldStatuses, final int[] newStatuses, final boolean detectMoves) {
        this.a = list;
        this.b = oldStatuses;
        this.c = newStatuses;
        Arrays.fill(oldStatuses, 0);
        Arrays.fill(newStatuses, 0);
        this.f = callback;
        this.d = callback.b();
        this.e = callback.a();
        this.g = detectMoves;
        it first;
        if (list.isEmpty()) {
            first = null;
        }
        else {
            first = (it) list.get(0);
        }
        // Adds a zero-length run at (0, 0) unless the list already starts with one. The gap scans
        // then begin at index zero.
        if (first == null || first.a != 0 || first.b != 0) {
            list.add(0, new it(0, 0, 0));
        }
        // A zero-length run at (d, e) closes the list, so the gap after the last real run is also
        // scanned.
        list.add(new it(this.d, this.e, 0));
        // Each status packs the matching position in the upper bits and a flag in the lower four.
        for (final it run : (List<it>) list) {
            for (int i = 0; i < run.c; ++i) {
                final int n = run.a + i;
                final int n2 = run.b + i;
                int n3;
                if (true == this.f.c(n, n2)) {
                    n3 = 1;
                }
                else {
                    n3 = 2;
                }
                // Example: old 3 matched to new 5 with flag 1 gives oldStatuses[3] = 81 and
                // newStatuses[5] = 49.
                oldStatuses[n] = (n2 << 4 | n3);
                newStatuses[n2] = (n << 4 | n3);
            }
        }
        // Old positions still zero between runs are paired with the first zero new position for
        // which d holds. The flag is 8 if c also holds, otherwise 4.
        if (this.g) {
            int size = 0;
            for (final it run : (List<it>) this.a) {
                for (int j = size; j < run.a; ++j) {
                    if (oldStatuses[j] == 0) {
                        final int size2 = this.a.size();
                        int k = 0;
                        search:
                        for (int n4 = 0; n4 < size2; ++n4) {
                            final it other = (it) this.a.get(n4);
                            for (; k < other.b; ++k) {
                                if (newStatuses[k] == 0 && this.f.d(j, k)) {
                                    int n5;
                                    if (true == this.f.c(j, k)) {
                                        n5 = 8;
                                    }
                                    else {
                                        n5 = 4;
                                    }
                                    oldStatuses[j] = (k << 4 | n5);
                                    newStatuses[k] = (n5 | j << 4);
                                    break search;
                                }
                            }
                            // The search resumes after this run, so new positions it covers are
                            // not tried.
                            k = other.b();
                        }
                    }
                }
                size = run.a();
            }
        }
    }

    /**
     * Returns null if no entry has a equal to position and c equal to removal. The iterator is
     * then exhausted, so no entry is shifted.
     */
    public static iv a(final Collection collection, final int position, final boolean removal) {
        final Iterator<iv> iterator = collection.iterator();
        iv found = null;
        while (iterator.hasNext()) {
            final iv candidate = iterator.next();
            if (candidate.a == position && candidate.c == removal) {
                iterator.remove();
                found = candidate;
                break;
            }
        }
        // Shifts every entry after the removed one.
        while (iterator.hasNext()) {
            final iv update = iterator.next();
            if (removal) {
                --update.b;
            }
            else {
                ++update.b;
            }
        }
        return found;
    }
}
