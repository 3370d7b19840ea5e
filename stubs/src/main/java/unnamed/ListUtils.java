package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections' list helpers under a name some files give them. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Joins the items' strings; a null separator, prefix or postfix takes Kotlin's default
     * (", ", "", ""), and a transform, when given, maps each item first.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        // The defaults mask is ignored here and a null argument takes the default, whereas
        // Kotlin's generated default call picks defaults by the mask bits and ignores the values
        // passed.
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                out.append(separator == null ? ", " : separator);
            }
            Object shown = transform == null ? item : transform.invoke(item);
            if (shown == null || shown instanceof CharSequence) {
                out.append((CharSequence) shown);
            } else if (shown instanceof Character) {
                out.append(((Character) shown).charValue());
            } else {
                out.append(shown);
            }
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }

    public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(Arrays.asList(items), separator, prefix, postfix, transform, defaults);
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object firstOrNull(Iterable items) {
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object E0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object singleOrNull(Iterable items) {
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object single = it.next();
        return it.hasNext() ? null : single;
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    // This always builds a new LinkedHashSet, even for zero or one element, where Kotlin's
    // Array.toSet returns its shared empty set or a single-element set.
    public static Set toSet(Object[] items) {
        return new LinkedHashSet(Arrays.asList(items));
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static List toMutableList(Collection items) {
        return new ArrayList(items);
    }

    public static List listOf(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    public static ArrayList plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.toList(CollectionsKt.toMutableSet(items));
    }

    public static List sorted(Iterable items) {
        return sortedWith(items, Comparator.naturalOrder());
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        List result = new ArrayList(CollectionsKt.toList(items));
        Collections.sort(result, comparator);
        return result;
    }
}
