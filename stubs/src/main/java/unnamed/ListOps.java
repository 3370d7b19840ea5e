package unnamed;

import java.util.Collection;
import java.util.List;

/** Stands in for kotlin's collection operators under the name some files give them. */
public final class ListOps {
    private ListOps() {
    }

    /** A new list of the elements and then element (kotlin's plus). */
    public static List plus(Collection elements, Object element) {
        return kotlin.collections.CollectionsKt.plus(elements, element);
    }
}
