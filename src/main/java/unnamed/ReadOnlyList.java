/*
 * Base for immutable random-access lists with no null elements. The static factories check
 * elements with MathUtils.checkElementsNotNull and build through fromArray, which returns the
 * shared empty list for length 0. copyOf reuses a ReadOnlyCollection's own list unless that list
 * is a partial view. The index-based mutators here throw UnsupportedOperationException, and the
 * queries work only through size() and get().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An immutable, random-access {@code List} that does not permit null elements.
 */
public abstract class ReadOnlyList extends ReadOnlyCollection implements List, RandomAccess {
    /**
     * Shared iterator returned by listIterator for every empty list.
     */
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(ArrayReadOnlyList.EMPTY, 0);

    /**
     * fromArray neither copies nor checks its input. Callers pass an already checked array and the
     * number of elements to use.
     */
    public static ArrayReadOnlyList fromArray(Object[] objArr, int i) {
        return i == 0 ? ArrayReadOnlyList.EMPTY : new ArrayReadOnlyList(objArr, i);
    }

    public static ReadOnlyListBuilder builder() {
        return new ReadOnlyListBuilder(4);
    }

    public static ReadOnlyList copyOf(Collection collection) {
        if (collection instanceof ReadOnlyCollection) {
            ReadOnlyList asImmutableList = ((ReadOnlyCollection) collection).asImmutableList();
            // A partial view is copied into a fresh array-backed list rather than returned as it
            // is.
            if (asImmutableList.isPartialView()) {
                Object[] array = asImmutableList.toArray(ReadOnlyCollection.EMPTY_ARRAY);
                asImmutableList = fromArray(array, array.length);
            }
            return asImmutableList;
        }
        // Other collections are copied through toArray and rejected if any element is null.
        Object[] array = collection.toArray();
        MathUtils.checkElementsNotNull(array, array.length);
        return fromArray(array, array.length);
    }

    public static ArrayReadOnlyList copyOfArray(Object[] objArr) {
        if (objArr.length == 0) {
            return ArrayReadOnlyList.EMPTY;
        }
        // The input array is cloned, so later writes to the caller's array cannot change the list.
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        MathUtils.checkElementsNotNull(copyOf, copyOf.length);
        return fromArray(copyOf, copyOf.length);
    }

    /**
     * The five values are null-checked and wrapped without a further copy.
     */
    public static ArrayReadOnlyList of(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] objArr = {l, l2, l3, l4, l5};
        MathUtils.checkElementsNotNull(objArr, 5);
        return fromArray(objArr, 5);
    }

    public static ArrayReadOnlyList of(Object obj) {
        Object[] objArr = {obj};
        MathUtils.checkElementsNotNull(objArr, 1);
        return fromArray(objArr, 1);
    }

    public static ArrayReadOnlyList of(Object obj, Object obj2) {
        Object[] objArr = {obj, obj2};
        MathUtils.checkElementsNotNull(objArr, 2);
        return fromArray(objArr, 2);
    }

    public static ArrayReadOnlyList sortedCopy(ElementComparator elementComparator, AbstractCollection abstractCollection) {
        Objects.requireNonNull(elementComparator);
        Object[] array = (abstractCollection == null ? ResourceCloser.toCollection(abstractCollection.iterator()) : abstractCollection).toArray();
        MathUtils.checkElementsNotNull(array, array.length);
        // Sorting happens after the null check, using the given comparator; Arrays.sort on objects
        // is stable.
        Arrays.sort(array, elementComparator);
        return fromArray(array, array.length);
    }

    @Override
    public final ReadOnlyList asImmutableList() {
        return this;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements starting at offset i and returns the next free index. For example, a
     * 3-element list copied at offset 2 fills slots 2 to 4 and returns 5.
     */
    @Override
    public int copyInto(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any List with the same size and pairwise-equal elements, whatever that list's
        // class.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // RandomAccess lists are compared by index. Other lists are compared by walking
                // both iterators, which also confirms that the other list has no extra elements.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!IntStateFactory.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator it = iterator();
                Iterator it2 = list.iterator();
                while (it.hasNext()) {
                    if (!it2.hasNext() || !IntStateFactory.equal(it.next(), it2.next())) {
                        return false;
                    }
                }
                return !it2.hasNext();
            }
        }
        return false;
    }

    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List.hashCode formula h = 31*h + element hash, starting from 1, so hashes
            // match other List implementations. For example, [1] gives 31 + 1 = 32.
            i = ~(~(i * 31 + get(i2).hashCode()));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never an element, so it is reported as missing without a scan.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end so the last match is found first.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ReadOnlyListIterator listIterator(int i) {
        CoroutineSupport.checkPositionIndex(i, size());
        // Empty lists share EMPTY_ITERATOR instead of allocating a new iterator.
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ReadOnlyListIterator(this, i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ReadOnlyList subList(int i, int i2) {
        // The range is checked first. The full range returns this list and an empty range returns
        // the shared empty list; any other range gives a view of length i2 - i. For example,
        // subList(1, 4) of a 5-element list views 3 elements starting at index 1.
        CoroutineSupport.checkRangeIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return ArrayReadOnlyList.EMPTY;
        }
        return new ReadOnlySubList(this, i, i3);
    }
}
