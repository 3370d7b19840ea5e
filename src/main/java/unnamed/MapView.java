/*
 * Presents the values of a mutable map as a Collection, with kind choosing the backing store: 0
 * casts source to HashMapBuilder, and any other kind casts it to TrieMapBuilder. Reads, clear,
 * contains and iteration go straight to the map, so the view tracks its current contents, and
 * clearing the view clears the map. Adding is refused. For kind 0, each removal first asks the map
 * to confirm it is mutable and then deletes the matching entries in place.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapView extends AbstractCollection implements Collection, SetBase {
    /**
     * Never checked against the real class of source, so a mismatch fails with ClassCastException
     * on the first call that casts.
     */
    public final int kind;
    public final Object source;

    public MapView(Object source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                // Values cannot be inserted without keys, so both branches refuse.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // For kind 0, a null collection fails on getClass before the unsupported-operation
                // error. Other kinds defer to AbstractCollection.addAll, which calls add and so
                // throws for any non-empty input.
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((HashMapBuilder) this.source).clear();
                return;
            default:
                ((TrieMapBuilder) this.source).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                return ((HashMapBuilder) this.source).containsValue(element);
            default:
                return ((TrieMapBuilder) this.source).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((HashMapBuilder) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind1 = this.kind;
        Object source1 = this.source;
        switch (kind1) {
            case 0:
                HashMapBuilder map = (HashMapBuilder) source1;
                map.getClass();
                return new HashMapBuilderIterator(map, 2);
            default:
                TrieMapBuilder table = (TrieMapBuilder) source1;
                // Each call builds a fresh array of eight node iterators, so separate iterations
                // share no cursor state.
                TrieNodeIterator[] buckets = new TrieNodeIterator[8];
                for (int index = 0; index < 8; index++) {
                    buckets[index] = new TrieValueIterator(2);
                }
                return new TrieMapValueIterator(table, buckets);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                HashMapBuilder map = (HashMapBuilder) this.source;
                map.checkIsMutable();
                // findValue gives a negative index when no entry holds the value. Only the one
                // entry it finds is removed, so duplicate values need repeated calls.
                int index = map.findValue(element);
                boolean removed;
                if (index < 0) {
                    removed = false;
                } else {
                    map.removeEntryAt(index);
                    removed = true;
                }
                return removed;
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((HashMapBuilder) this.source).checkIsMutable();
                // After the mutability check, AbstractCollection removes matches through
                // iterator().remove() on this view.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((HashMapBuilder) this.source).checkIsMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int result;
        switch (this.kind) {
            case 0:
                // Size comes from the builder's length field rather than a method call.
                result = ((HashMapBuilder) this.source).length;
                break;
            default:
                result = ((TrieMapBuilder) this.source).size();
                break;
        }
        return result;
    }
}
