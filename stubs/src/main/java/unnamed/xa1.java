package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for kotlin's EmptyIterator: the iterator of an empty collection or sequence. */
public final class xa1 implements Iterator {
    public static final xa1 X = new xa1();

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
