package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for the collections library's iterator over an array set's elements or an array map's
 * keys; remove writes through.
 */
public final class ArraySetIterator implements Iterator {
    public final Object source;
    public final int kind;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(ArrayMapBase map, int kind) {
        this.source = map;
        this.kind = kind;
    }

    public ArraySetIterator(ArraySet set) {
        this.source = set;
        this.kind = 0;
    }

    /**
     * Reads the size afresh on each call, whereas the library's iterator fixes it at creation and
     * lowers it by one on each remove.
     */
    private int size() {
        return source instanceof ArraySet ? ((ArraySet) source).mCount : ((ArrayMapBase) source).size;
    }

    @Override
    public boolean hasNext() {
        return index < size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        int at = index++;
        return source instanceof ArraySet ? ((ArraySet) source).mArray[at] : ((ArrayMapBase) source).elementAt(at);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        if (source instanceof ArraySet) {
            ((ArraySet) source).removeAt(index);
        } else {
            ((ArrayMapBase) source).removeAt(index);
        }
        canRemove = false;
    }
}
