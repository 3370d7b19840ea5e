/*
 * Checks ItemPositionTracker over twelve items that each start at size 2. Growing one item shifts
 * only the positions after it, and an update for an index with no item returns false. The lazy
 * lookup groups items by their key pair: i % 3 == 0 gives the key (100, row) for items 0, 3, 6 and
 * 9, which makes four.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PendingGroupsTest {
    @Test
    public void aGroupsNewNodeCountShiftsTheGroupsAfterItOnly() {
        ArrayList items = new ArrayList();
        for (int i = 0; i < 12; i++) {
            items.add(new gc2(100 + i % 3, i % 3 == 0 ? "row" : null, i, 2, i));
        }
        ItemPositionTracker pending = new ItemPositionTracker(0, items);

        assertTrue(pending.updateItemSize(4, 5));
        assertFalse(pending.updateItemSize(40, 1));
        for (int location = 0; location < 12; location++) {
            lt1 info = (lt1) pending.indexMap.e(location);
            // Item 4 grows from 2 to 5, a gain of 3. Location 5 therefore starts at 5*2+3 = 13,
            // while location 4 stays at 8.
            assertEquals(location * 2 + (location > 4 ? 3 : 0), info.b);
        }
        assertEquals(5, ((lt1) pending.indexMap.e(4)).c);
        assertEquals(4, ((List) ((Map) pending.lazyLookup.getValue()).get(List.of(100, "row"))).size());
    }
}
