/*
 * Forwards each helper to kotlin.collections or to ListUtils; only R0 builds its own result,
 * copying items into a new ArrayList and then appending elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections' list helpers under their obfuscated facade name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ci0 {
    private ci0() {
    }

    public static String J0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static Object C0(List list) {
        return ListUtils.first(list);
    }

    public static Object M0(List list) {
        return ListUtils.last(list);
    }

    public static Object U0(List list) {
        return CollectionsKt.single(list);
    }

    public static Object F0(int index, List list) {
        return ListUtils.getOrNull(index, list);
    }

    public static boolean x0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static ArrayList R0(Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static ArrayList S0(Collection items, Object element) {
        return ListUtils.plus(items, element);
    }

    public static List b1(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List e1(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set i1(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
