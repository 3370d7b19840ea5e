/*
 * Keeps a set in two parallel arrays, mHashes and mArray, whose first mCount slots are live and
 * line up index for index, with null stored under hash 0. Every lookup goes through
 * ComposeLambdas.I, and callers read a non-negative result as the element's slot and a negative
 * one as the bitwise complement of the slot where a new element belongs. add opens that slot and
 * reallocates when the arrays are full, removeAt closes a slot and reallocates smaller once few
 * slots are used, and the bulk and comparison methods are built from contains, add, remove and
 * removeAt. After their copying steps the mutators compare mCount with the count read at entry and
 * call j5.e() when they differ.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, SetBase, MarkerInterface {
    public int mCount;
    /**
     * Holds the hash of the element in the same slot of mArray; hashCode() sums these, so they
     * must stay in step with mArray.
     */
    public int[] mHashes;
    public Object[] mArray;

    public ArraySet(int capacity) {
        mHashes = fc2.e;
        mArray = fc2.g;
        mCount = 0;
        if (capacity > 0) {
            mHashes = new int[capacity];
            mArray = new Object[capacity];
        }
    }

    /**
     * index must be below mCount. With one or no live entries the whole set is cleared; otherwise
     * the entries after index are moved down over it and the removed element is returned.
     */
    public final Object removeAt(int index) {
        int n = mCount;
        Object[] array = mArray;
        Object old = array[index];
        if (n <= 1) {
            clear();
        } else {
            int nNew = n - 1;
            int[] ohashes = mHashes;
            int osize = ohashes.length;
            // shrink the backing arrays once they are mostly empty
            if (osize > 8 && n < ohashes.length / 3) {
                // Reallocation happens only above 8 slots when the count before removal is under a
                // third of them; the new size is one and a half times that count, but never below
                // 8. Example: 30 slots and n = 9 gives 9 < 10, so newSize = 9 + 4 = 13; n = 6 in
                // 27 slots gives 8.
                int newSize = n > 8 ? n + (n >> 1) : 8;
                int[] ohashes2 = mHashes;
                mHashes = new int[newSize];
                mArray = new Object[newSize];
                // The part before index and the part after it are handled separately, so the
                // removed slot is left out of the new arrays; either part is skipped when empty.
                if (index > 0) {
                    ByteArrays.O(0, index, 6, ohashes2, mHashes);
                    ByteArrays.P(0, index, 6, array, mArray);
                }
                if (index < nNew) {
                    ByteArrays.K(index, index + 1, n, ohashes2, mHashes);
                    ByteArrays.L(index, index + 1, n, array, mArray);
                }
            } else {
                if (index < nNew) {
                    int[] hashes = mHashes;
                    ByteArrays.K(index, index + 1, n, hashes, hashes);
                    Object[] values = mArray;
                    ByteArrays.L(index, index + 1, n, values, values);
                }
                // The old last slot now duplicates the entry moved below it, so it is nulled to
                // drop that reference.
                mArray[nNew] = null;
            }
            // the set was changed while the element was being removed
            if (n != mCount) {
                j5.e();
                return null;
            }
            mCount = nNew;
        }
        return old;
    }

    /**
     * Returns false without changes when the value is already present; otherwise inserts it at the
     * slot the lookup reported and returns true.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object value) {
        int found;
        int hash;
        int n = mCount;
        if (value == null) {
            hash = 0;
            found = ComposeLambdas.I(this, null, 0);
        } else {
            hash = value.hashCode();
            found = ComposeLambdas.I(this, value, hash);
        }
        if (found >= 0) {
            return false;
        }
        // found ^ -1 is ~found: a lookup result of -3 yields index 2.
        int index = found ^ (-1);
        int[] mHashes = this.mHashes;
        if (n >= mHashes.length) {
            // Full arrays grow to 4 when n < 4, to 8 when 4 <= n < 8, and otherwise by half again:
            // n = 8 gives 12 and n = 12 gives 18.
            int newSize = n >= 8 ? (n >> 1) + n : n >= 4 ? 8 : 4;
            Object[] mArray = this.mArray;
            int[] ohashes = mHashes;
            int[] newHashes = new int[newSize];
            this.mHashes = newHashes;
            this.mArray = new Object[newSize];
            if (n != mCount) {
                j5.e();
                return false;
            }
            if (newHashes.length != 0) {
                ByteArrays.O(0, ohashes.length, 6, ohashes, newHashes);
                ByteArrays.P(0, mArray.length, 6, mArray, this.mArray);
            }
        }
        if (index < n) {
            int[] hashes = this.mHashes;
            ByteArrays.K(index + 1, index, n, hashes, hashes);
            Object[] values = this.mArray;
            ByteArrays.L(index + 1, index, n, values, values);
        }
        // Last check before writing: a changed count, or an index outside the arrays, calls j5.e()
        // and adds nothing.
        if (n != mCount || index >= this.mHashes.length) {
            j5.e();
            return false;
        }
        this.mHashes[index] = hash;
        this.mArray[index] = value;
        this.mCount++;
        return true;
    }

    /**
     * Grows the arrays to exactly the current count plus collection.size() before adding, so the
     * add loop need not reallocate; duplicates leave the extra slots spare. The result is true if
     * any single add changed the set.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        int n = this.mCount + collection.size();
        int oSize = mCount;
        if (mHashes.length < n) {
            int[] ohashes = this.mHashes;
            Object[] oarray = this.mArray;
            int[] arr = new int[n];
            this.mHashes = arr;
            this.mArray = new Object[n];
            if (oSize > 0) {
                ByteArrays.O(0, oSize, 6, ohashes, arr);
                ByteArrays.P(0, this.mCount, 6, oarray, this.mArray);
            }
        }
        if (mCount != oSize) {
            j5.e();
            return false;
        }
        boolean modified = false;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            modified |= add(it.next());
        }
        return modified;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        if (mCount != 0) {
            mHashes = fc2.e;
            mArray = fc2.g;
            mCount = 0;
        }
        if (mCount != 0) {
            j5.e();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object value) {
        int index = value == null ? ComposeLambdas.I(this, null, 0) : ComposeLambdas.I(this, value, value.hashCode());
        return index >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any Set of the same size containing each of these elements is equal, whatever its class; a
     * NullPointerException or ClassCastException from its contains counts as not equal.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            if (size() != set.size()) {
                return false;
            }
            try {
                int n = this.mCount;
                for (int index = 0; index < n; index++) {
                    if (!set.contains(this.mArray[index])) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Adds up the stored hashes of live entries, with null contributing 0, so the result does not
     * depend on slot order; int overflow wraps.
     */
    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int r = 0;
        int[] hashes = this.mHashes;
        int n = this.mCount;
        for (int index = 0; index < n; index++) {
            r += hashes[index];
        }
        return r;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.mCount <= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object value) {
        int index;
        if (value == null) {
            index = ComposeLambdas.I(this, null, 0);
        } else {
            index = ComposeLambdas.I(this, value, value.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean r = false;
        while (it.hasNext()) {
            r |= remove(it.next());
        }
        return r;
    }

    /**
     * Runs from the last slot down so that entries moved by removeAt have already been checked; an
     * entry is removed when ci0.x0(collection, entry) is false.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        boolean r = false;
        for (int i = mCount - 1; i > -1; i--) {
            if (!ci0.x0(collection, mArray[i])) {
                removeAt(i);
                r = true;
            }
        }
        return r;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.mCount;
    }

    /**
     * A too-short array is replaced by a new one of the same component type and length mCount; a
     * longer one gets null at index mCount after the entries.
     */
    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        int n = mCount;
        if (array.length < n) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), n);
        } else if (array.length > n) {
            array[n] = null;
        }
        ByteArrays.L(0, 0, mCount, mArray, array);
        return array;
    }

    @Override // java.util.Collection, java.util.Set
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.mCount * 14);
        buffer.append('{');
        int oSize = mCount;
        for (int i = 0; i < oSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object value = mArray[i];
            // An entry that is this set itself is written as a placeholder so building the text
            // does not recurse into this method.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Set)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return ByteArrays.R(mArray, 0, mCount);
    }
}
