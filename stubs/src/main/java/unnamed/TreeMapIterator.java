package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for the JSON library's iterator over a linked tree map in insertion order: mode 0 gives entries, else keys. */
public final class TreeMapIterator implements Iterator {
    public final OrderedTreeMap map;
    public final int mode;
    public TreeNode next;
    public TreeNode lastReturned;
    public int expectedModCount;

    public TreeMapIterator(OrderedTreeMap map, int mode) {
        this.map = map;
        this.mode = mode;
        this.next = map.header.next;
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        return next != map.header;
    }

    @Override
    public Object next() {
        if (next == map.header) {
            throw new NoSuchElementException();
        }
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        lastReturned = next;
        next = next.next;
        return mode == 0 ? lastReturned : lastReturned.key;
    }

    @Override
    public void remove() {
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        map.removeNode(lastReturned, true);
        lastReturned = null;
        expectedModCount = map.modCount;
    }
}
