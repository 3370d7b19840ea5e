package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** Stands in for Compose's MutableVector: a growable list over the array it starts with. */
public final class ArrayVector<T> extends ArrayList<T> {
    public ArrayVector(T[] initial) {
        super(initial.length);
    }
}
