package unnamed;

import java.util.ArrayDeque;

/** Stands in for the list widget's pool of unused item holders, at most five kept. */
public final class ViewPool {
    public final ArrayDeque holders = new ArrayDeque();
    public int maxSize = 5;

    public void put(ItemHolder holder) {
        if (holders.size() < maxSize) {
            holders.add(holder);
        }
    }

    public ItemHolder take() {
        return (ItemHolder) holders.poll();
    }
}
