/*
 * Tests DiffResult on diagonals given by hand instead of a computed diff: diff wraps two string
 * lists in a DiffUtil.Callback and passes fresh zeroed status arrays, which the constructor fills.
 * The second test checks how getPostponedItem takes a matching update out of a list and shifts the
 * updates after it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.DiffUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DiffResultTest {
    /** Items are the same when their first letters match, and have the same contents when equal. */
    static DiffResult diff(List<String> old, List<String> now, boolean detectMoves, Diagonal... runs) {
        DiffUtil.Callback callback = new DiffUtil.Callback() {
            @Override public int getNewListSize() { return now.size(); }
            @Override public int getOldListSize() { return old.size(); }
            @Override public boolean areContentsTheSame(int o, int n) { return old.get(o).equals(now.get(n)); }
            @Override public boolean areItemsTheSame(int o, int n) { return old.get(o).charAt(0) == now.get(n).charAt(0); }
        };
        // The runs go in as a mutable list because the result ends up holding more diagonals than
        // were given.
        return new DiffResult(callback, new ArrayList<>(Arrays.asList(runs)), new int[old.size()], new int[now.size()], detectMoves);
    }

    @Test
    public void statusesPackMatchedPositionAndFlag() {
        List<String> old = Arrays.asList("a1", "b1", "c1");
        List<String> now = Arrays.asList("c2", "a1", "b2");
        // Each status packs the matched position shifted left by four with a flag. Old b1 matches
        // new index 2 as changed, giving 2 << 4 | 2, while old c1 matches new index 0, so only its
        // flag 4 is left.
        DiffResult result = diff(old, now, true, new Diagonal(0, 1, 2));
        // a1 unchanged, b changed, c moved and changed.
        assertArrayEquals(new int[] {1 << 4 | 1, 2 << 4 | 2, 4}, result.oldItemStatuses);
        assertArrayEquals(new int[] {2 << 4 | 4, 1, 1 << 4 | 2}, result.newItemStatuses);
        assertEquals(3, result.diagonals.size());
        // Without move detection c is never matched, and both of its statuses stay 0.
        result = diff(old, now, false, new Diagonal(0, 1, 2));
        assertEquals(0, result.oldItemStatuses[2]);
        assertEquals(0, result.newItemStatuses[0]);
        // When c moves with equal contents it gets flag 8 instead of 4, again with position 0.
        result = diff(old, Arrays.asList("c1", "a1", "b1"), true, new Diagonal(0, 1, 2));
        assertEquals(8, result.oldItemStatuses[2]);
    }

    static PostponedUpdate update(int position, int current, boolean removal) {
        PostponedUpdate update = new PostponedUpdate();
        update.posInOwnerList = position;
        update.currentPos = current;
        update.removal = removal;
        return update;
    }

    @Test
    public void postponedUpdateIsTakenOutAndLaterOnesShift() {
        PostponedUpdate first = update(1, 5, false);
        PostponedUpdate removal = update(2, 6, true);
        PostponedUpdate last = update(3, 7, false);
        List<PostponedUpdate> updates = new ArrayList<>(Arrays.asList(first, removal, last));
        // The removal at position 2 is found and taken out, and the update after it moves down by
        // one, from 7 to 6, while the one before keeps 5.
        assertSame(removal, DiffResult.getPostponedItem(updates, 2, true));
        assertEquals(Arrays.asList(first, last), updates);
        assertEquals(5, first.currentPos);
        assertEquals(6, last.currentPos);
        // Position 3 holds no removal, so the call gives null and shifts nothing.
        assertNull(DiffResult.getPostponedItem(updates, 3, true));
        assertEquals(6, last.currentPos);
    }
}
