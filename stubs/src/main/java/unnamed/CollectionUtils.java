/*
 * Forwards list helpers. listOfOne gives an immutable one-element list, as Kotlin's
 * listOf(element) does on the JVM.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Stands in for kotlin.collections' list helpers under a name some files give them. */
@SuppressWarnings("rawtypes")
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return di0.n0(items, defaultSize);
    }

    public static List listOf(Object[] elements) {
        return dr2.J(elements);
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return ListUtils.sortedWith(items, comparator);
    }

    public static Object firstOrNull(Iterable items) {
        return ListUtils.firstOrNull(items);
    }

    public static Object lastOrNull(List list) {
        return ListUtils.lastOrNull(list);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
