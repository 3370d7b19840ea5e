package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stands in for the collections library's list iterator over an immutable list; it changes nothing. */
public final class ReadOnlyListIterator implements ListIterator {
    public final ReadOnlyList list;
    public int position;

    /**
     * Unlike Guava's indexed list iterator, which throws IndexOutOfBoundsException for a position
     * outside 0..size, this stub does not check the position.
     */
    public ReadOnlyListIterator(ReadOnlyList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
