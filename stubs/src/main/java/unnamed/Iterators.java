package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the iterator exhaustion throw helper under a name some files give it. */
public final class Iterators {
    private Iterators() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
