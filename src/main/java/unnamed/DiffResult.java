/*
 * Turns the matched runs of a list diff into per-item status arrays, and finds postponed updates.
 * The constructor frames the runs with zero-length sentinels at both ends, marks every item inside
 * a run as same or changed, and, when moves are detected, pairs leftover old items with leftover
 * new items the callback calls the same. getPostponedItem is a separate helper that removes one
 * matching update from a collection and shifts the positions of the updates after it.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A status is 0 when unmatched, otherwise the partner position shifted left four bits ORed with a
 * flag: 1 same contents, 2 changed contents, 8 paired outside a run with same contents, 4 paired
 * outside a run with changed contents.
 */
public final class DiffResult {
    /**
     * The caller's own list, ordered by position; the constructor adds the sentinel runs to it.
     */
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    private final DiffUtil.Callback callback;
    public final int oldListSize;
    public final int newListSize;
    /**
     * When false, items outside the runs keep status 0.
     */
    private final boolean detectMoves;

    /**
     * Both arrays are zeroed first, so a zero entry means unmatched. Sentinel runs are added to
     * the caller's list in place.
     */
    public DiffResult(final DiffUtil.Callback callback, final List list, final int[] oldStatuses, final int[] newStatuses, final boolean detectMoves) {
        this.diagonals = list;
        this.oldItemStatuses = oldStatuses;
        this.newItemStatuses = newStatuses;
        Arrays.fill(oldStatuses, 0);
        Arrays.fill(newStatuses, 0);
        this.callback = callback;
        // Sizes are read once here; every run must lie within them and each status array must be
        // at least as long as its list.
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        this.detectMoves = detectMoves;
        Diagonal first;
        // An empty list gets both sentinels, so the loops below always see at least two runs.
        if (list.isEmpty()) {
            first = null;
        }
        else {
            first = (Diagonal) list.get(0);
        }
        // Adds a zero-length run at (0, 0) unless the list already starts with one. The gap scans
        // then begin at index zero.
        if (first == null || first.x != 0 || first.y != 0) {
            list.add(0, new Diagonal(0, 0, 0));
        }
        // A zero-length run at (oldListSize, newListSize) closes the list, so the gap after the
        // last real run is also scanned.
        list.add(new Diagonal(this.oldListSize, this.newListSize, 0));
        // Each status packs the matching position in the upper bits and a flag in the lower four.
        for (final Diagonal run : (List<Diagonal>) list) {
            for (int i = 0; i < run.size; ++i) {
                final int oldPos = run.x + i;
                final int newPos = run.y + i;
                int flag;
                // Sentinels have size zero, so only the items of real runs reach this check.
                if (this.callback.areContentsTheSame(oldPos, newPos)) {
                    flag = 1;
                }
                else {
                    flag = 2;
                }
                // Example: old 3 matched to new 5 with flag 1 gives oldStatuses[3] = 81 and
                // newStatuses[5] = 49.
                oldStatuses[oldPos] = (newPos << 4 | flag);
                newStatuses[newPos] = (oldPos << 4 | flag);
            }
        }
        // Old positions still zero between runs are paired with the first zero new position for
        // which areItemsTheSame holds. The flag is 8 if areContentsTheSame also holds, otherwise 4.
        if (this.detectMoves) {
            // start is the first old position past the previous run, so each outer pass scans only
            // the old gap before the current run.
            int start = 0;
            for (final Diagonal run : (List<Diagonal>) this.diagonals) {
                for (int j = start; j < run.x; ++j) {
                    if (oldStatuses[j] == 0) {
                        final int count = this.diagonals.size();
                        // k walks the new-side gaps from position zero: it scans up to each run's
                        // start, then jumps past that run.
                        int k = 0;
                        search:
                        for (int index = 0; index < count; ++index) {
                            final Diagonal other = (Diagonal) this.diagonals.get(index);
                            for (; k < other.y; ++k) {
                                // Only unmatched new positions are tried, so each new position is
                                // paired at most once and the first hit in order wins.
                                if (newStatuses[k] == 0 && this.callback.areItemsTheSame(j, k)) {
                                    int flag;
                                    if (this.callback.areContentsTheSame(j, k)) {
                                        flag = 8;
                                    }
                                    else {
                                        flag = 4;
                                    }
                                    // Example: old 3 paired with new 6 with flag 8 gives
                                    // oldStatuses[3] = 104 and newStatuses[6] = 56.
                                    oldStatuses[j] = (k << 4 | flag);
                                    newStatuses[k] = (flag | j << 4);
                                    break search;
                                }
                            }
                            // The search resumes after this run, so new positions it covers are
                            // not tried.
                            k = other.endY();
                        }
                    }
                }
                // Moves start past the current run, so the next pass begins at the gap after it.
                start = run.endX();
            }
        }
    }

    /**
     * Returns null if no entry has posInOwnerList equal to position and removal equal to removal.
     * The iterator is then exhausted, so no entry is shifted.
     */
    public static PostponedUpdate getPostponedItem(final Collection collection, final int position, final boolean removal) {
        final Iterator<PostponedUpdate> iterator = collection.iterator();
        PostponedUpdate found = null;
        while (iterator.hasNext()) {
            final PostponedUpdate candidate = iterator.next();
            // A match needs both the same position and the same removal flag; the first match in
            // iteration order is taken.
            if (candidate.posInOwnerList == position && candidate.removal == removal) {
                iterator.remove();
                found = candidate;
                break;
            }
        }
        // Shifts every entry after the removed one.
        while (iterator.hasNext()) {
            final PostponedUpdate update = iterator.next();
            // Example: with removal true, a later entry at currentPos 7 becomes 6; with removal
            // false it becomes 8.
            if (removal) {
                --update.currentPos;
            }
            else {
                ++update.currentPos;
            }
        }
        return found;
    }
}
