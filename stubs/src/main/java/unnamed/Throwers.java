package unnamed;

import java.util.NoSuchElementException;

/** Stands in for a NoSuchElementException throw helper under a name some files give it. */
public final class Throwers {
    private Throwers() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
