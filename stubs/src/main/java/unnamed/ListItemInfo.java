package unnamed;

/** Stands in for Compose's LazyListItemInfo: the index of an item the list shows. */
public final class ListItemInfo {
    public final int index;

    public ListItemInfo(int index) {
        this.index = index;
    }
}
