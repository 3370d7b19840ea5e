package unnamed;

/**
 * Stands in for Compose's LazyListState: its item animator (k), the first visible item (moved by
 * scrolling to an item) and the item count the list composed last.
 */
public final class kg2 implements ContactListController {
    public final androidx.compose.foundation.lazy.layout.a k = new androidx.compose.foundation.lazy.layout.a();
    private int firstVisible;
    int count;

    @Override
    public int firstVisibleIndex() {
        return firstVisible;
    }

    @Override
    public int itemCount() {
        return count;
    }

    @Override
    public void scrollTo(int index) {
        firstVisible = Math.max(0, index);
    }
}
