package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin.collections' listOf(element) under a name some files give it. */
@SuppressWarnings("rawtypes")
public final class SingleLists {
    private SingleLists() {
    }

    public static List of(Object element) {
        return Collections.singletonList(element);
    }
}
