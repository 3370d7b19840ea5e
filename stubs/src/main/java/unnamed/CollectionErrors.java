package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the stdlib's collection error throws. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void noElements() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
