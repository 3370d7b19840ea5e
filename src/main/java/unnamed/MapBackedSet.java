/*
 * A set whose elements are the keys of a jr2 map. Single-element adds, lookups, removals,
 * clearing, iteration and size go straight to that map. Bulk operations call map.c() and then
 * defer to the n1 base. EMPTY wraps the shared jr2.o0 map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends n1 implements Serializable {
    public static final MapBackedSet EMPTY = new MapBackedSet(jr2.o0);
    public final jr2 map;

    public MapBackedSet() {
        this(new jr2());
    }

    public MapBackedSet(jr2 backingMap) {
        super(0);
        backingMap.getClass();
        this.map = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        // Reports true only when map.a returns zero or more; any negative result makes add return
        // false.
        return this.map.a(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        // map.c() runs before the base bulk operation, the same order used in remove, removeAll
        // and retainAll.
        this.map.c();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        jr2 backingMap = this.map;
        backingMap.getClass();
        return new gr2(backingMap, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        jr2 backingMap = this.map;
        backingMap.c();
        // A negative index from map.i ends the call with false, and map.m is never reached; an
        // index of zero or more goes to map.m and yields true.
        int index = backingMap.i(obj);
        if (index < 0) {
            return false;
        }
        backingMap.m(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.c();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.c();
        return super.retainAll(collection);
    }

    @Override
    public final int a() {
        return this.map.j0;
    }
}
