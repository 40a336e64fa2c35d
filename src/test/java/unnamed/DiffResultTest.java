package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class IuTest {
    /** Items are the same when their first letters match, and have the same contents when equal. */
    static iu diff(List<String> old, List<String> now, boolean detectMoves, it... runs) {
        is callback = new is() {
            @Override public int a() { return now.size(); }
            @Override public int b() { return old.size(); }
            @Override public boolean c(int o, int n) { return old.get(o).equals(now.get(n)); }
            @Override public boolean d(int o, int n) { return old.get(o).charAt(0) == now.get(n).charAt(0); }
        };
        return new iu(callback, new ArrayList<>(Arrays.asList(runs)), new int[old.size()], new int[now.size()], detectMoves);
    }

    @Test
    public void statusesPackMatchedPositionAndFlag() {
        List<String> old = Arrays.asList("a1", "b1", "c1");
        List<String> now = Arrays.asList("c2", "a1", "b2");
        iu result = diff(old, now, true, new it(0, 1, 2));
        // a1 unchanged, b changed, c moved and changed.
        assertArrayEquals(new int[] {1 << 4 | 1, 2 << 4 | 2, 4}, result.b);
        assertArrayEquals(new int[] {2 << 4 | 4, 1, 1 << 4 | 2}, result.c);
        assertEquals(3, result.a.size());
        result = diff(old, now, false, new it(0, 1, 2));
        assertEquals(0, result.b[2]);
        assertEquals(0, result.c[0]);
        result = diff(old, Arrays.asList("c1", "a1", "b1"), true, new it(0, 1, 2));
        assertEquals(8, result.b[2]);
    }

    static iv update(int position, int current, boolean removal) {
        iv update = new iv();
        update.a = position;
        update.b = current;
        update.c = removal;
        return update;
    }

    @Test
    public void postponedUpdateIsTakenOutAndLaterOnesShift() {
        iv first = update(1, 5, false);
        iv removal = update(2, 6, true);
        iv last = update(3, 7, false);
        List<iv> updates = new ArrayList<>(Arrays.asList(first, removal, last));
        assertSame(removal, iu.a(updates, 2, true));
        assertEquals(Arrays.asList(first, last), updates);
        assertEquals(5, first.b);
        assertEquals(6, last.b);
        assertNull(iu.a(updates, 3, true));
        assertEquals(6, last.b);
    }
}
