package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for the collections library's iterator over an array map's keys; remove writes through. */
public final class ArraySetIterator implements Iterator {
    public final ArrayMapBase map;
    public final int kind;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(ArrayMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return map.elementAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
