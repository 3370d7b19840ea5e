package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose's LazyListState under a file-given name (kg2 implements it): the list's
 * layout info and its scroll to an item. Nothing is measured, so the items from the first
 * visible one to the last are the visible ones, and an animated scroll lands at once.
 */
public interface ContactListController {
    /** The index of the first visible item. */
    int firstVisibleIndex();

    /** The number of items the list composed last. */
    int itemCount();

    void scrollTo(int index);

    /** LazyListLayoutInfo: the visible items and the number of items. */
    final class LayoutInfo {
        public final List<ListItemInfo> visibleItems;
        public final int totalCount;

        LayoutInfo(List<ListItemInfo> visibleItems, int totalCount) {
            this.visibleItems = visibleItems;
            this.totalCount = totalCount;
        }
    }

    default LayoutInfo layoutInfo() {
        List<ListItemInfo> visible = new ArrayList<>();
        for (int i = firstVisibleIndex(); i < itemCount(); i++) {
            visible.add(new ListItemInfo(i));
        }
        return new LayoutInfo(visible, itemCount());
    }

    /** scrollToItem. */
    static Object scrollToIndex(ContactListController state, int index, Continuation<?> continuation) {
        state.scrollTo(index);
        return Unit.INSTANCE;
    }

    /** animateScrollToItem. */
    static Object animateToIndex(ContactListController state, int index, Continuation<?> continuation) {
        state.scrollTo(index);
        return Unit.INSTANCE;
    }
}
