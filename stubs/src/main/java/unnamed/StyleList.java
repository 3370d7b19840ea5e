package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's ChangeTracker: the changes made to a text buffer, each as the range it
 * replaced (in the text before it) and the length put there.
 */
public final class StyleList {
    private final List<int[]> changes = new ArrayList<>();

    /** A tracker holding a copy of other's changes (none when null). */
    public StyleList(StyleList other) {
        if (other != null) {
            for (int[] change : other.changes) {
                changes.add(change.clone());
            }
        }
    }

    /** Records that start..end was replaced by length chars. */
    public void adjust(int start, int end, int length) {
        changes.add(new int[] {Math.min(start, end), Math.max(start, end), length});
    }
}
