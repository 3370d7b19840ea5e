/*
 * Mutable record of an item, its index and a consumed flag; the no-argument constructor leaves
 * null, 0 and false.
 */
package unnamed;

public final class PendingItem {
    public Object item;
    public int index;
    public boolean consumed;

    public PendingItem(PendingElement item, int index, boolean consumed) {
        this.item = item;
        this.index = index;
        this.consumed = consumed;
    }

    public PendingItem() {
    }
}
