/*
 * Collection view over the elements that elementAt returns from an ArrayMapBase. Reads and
 * removals go straight to the map, so a change made through either one shows in the other, while
 * add and addAll always throw UnsupportedOperationException. Iteration is delegated to
 * ArraySetIterator in mode 1.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView<E> implements Collection<E> {
    public final ArrayMapBase map;

    public KeySetView(ArrayMapBase arrayMap) {
        this.map = arrayMap;
    }

    @Override // java.util.Collection
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // indexOf returns a negative value for an absent element, so membership is a sign test.
        return this.map.indexOf(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection<? extends Object> collection) {
        // An empty argument returns true; the loop stops at the first element that is not found.
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator<E> iterator() {
        return new ArraySetIterator(this.map, 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMapBase arrayMap = this.map;
        int indexOf = arrayMap.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMap.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<? extends Object> collection) {
        ArrayMapBase map = this.map;
        // size is read once and decremented on each removal, so the loop bound follows the
        // shrinking map.
        int size = map.size;
        boolean z = false;
        int i = 0;
        while (i < size) {
            if (collection.contains(map.elementAt(i))) {
                map.removeAt(i);
                // removeAt shifts later elements down one slot, so the index steps back to recheck
                // the slot that was just filled; e.g. removing index 2 of 5 makes the old index 3
                // the new index 2.
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<? extends Object> collection) {
        ArrayMapBase map = this.map;
        int size = map.size;
        boolean z = false;
        int i = 0;
        while (i < size) {
            if (!collection.contains(map.elementAt(i))) {
                map.removeAt(i);
                // Same step-back as removeAll, with the test inverted so that elements the
                // argument lacks are dropped.
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        int size = this.map.size;
        if (tArr.length < size) {
            // An array that is too small is replaced by a new one of the same component type,
            // sized exactly to the map.
            tArr = (T[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            tArr[i] = (T) this.map.elementAt(i);
        }
        if (tArr.length > size) {
            // When the array is larger, only the slot right after the last element is set to null,
            // as Collection.toArray specifies; e.g. size 2 into length 4 nulls index 2 and leaves
            // index 3 as it was.
            tArr[size] = (T) null;
        }
        return tArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ArrayMapBase arrayMap = this.map;
        Object[] objArr = new Object[arrayMap.size];
        for (int i = 0; i < objArr.length; i++) {
            objArr[i] = arrayMap.elementAt(i);
        }
        return objArr;
    }
}
