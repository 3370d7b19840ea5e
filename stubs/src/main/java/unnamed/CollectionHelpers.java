/*
 * Forwards each list helper. lastIndex is size minus one, so an empty list gives -1.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections' list helpers under a name some files give them. */
@SuppressWarnings("rawtypes")
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return di0.n0(items, defaultSize);
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static Object firstOrNull(Iterable items) {
        return ListUtils.firstOrNull(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static Object getOrNull(int index, List list) {
        return ListUtils.getOrNull(index, list);
    }
}
