package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for kotlin.collections' optimizeReadOnlyList under a name some files give it. */
@SuppressWarnings("rawtypes")
public final class ListShrink {
    private ListShrink() {
    }

    /** The list itself, or a shared empty or single-element list for sizes 0 and 1 (kotlin's optimizeReadOnlyList). */
    public static List compact(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
