package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Stands in for kotlin's MapBuilder (kotlin.collections.builders): keys and values kept in
 * insertion order in arrays, a slot marked empty (negative in hashes) once its entry is removed.
 * Only what its set, entry and iterator views call is here; the key lookup hands on to HashMap.
 * j0 is the entry count, size the number of slots used.
 */
public final class jr2 {
    /** The shared empty, read-only builder. */
    public static final jr2 o0 = new jr2(0, true);

    public Object[] keyArray;
    public Object[] valueArray;
    public int[] hashes;
    public int size;
    public int j0;
    public int modCount;
    private final boolean readOnly;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public jr2() {
        this(8, false);
    }

    private jr2(int capacity, boolean readOnly) {
        this.keyArray = new Object[capacity];
        this.hashes = new int[capacity];
        this.readOnly = readOnly;
    }

    /** Throws once the builder is read-only. */
    public final void c() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final void checkMutable() {
        c();
    }

    public final void compact() {
        c();
    }

    /** Adds key if absent: its new slot, or -(slot + 1) of the slot already holding it. */
    public final int a(Object key) {
        c();
        Integer slot = slots.get(key);
        if (slot != null) {
            return -slot - 1;
        }
        if (size == keyArray.length) {
            grow();
        }
        int index = size++;
        keyArray[index] = key;
        hashes[index] = key == null ? 0 : key.hashCode() & Integer.MAX_VALUE;
        slots.put(key, index);
        j0++;
        modCount++;
        return index;
    }

    /** The slot holding key, or -1. */
    public final int i(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    /** Removes the entry in slot index. */
    public final void m(int index) {
        slots.remove(keyArray[index]);
        keyArray[index] = null;
        if (valueArray != null) {
            valueArray[index] = null;
        }
        hashes[index] = -1;
        j0--;
        modCount++;
    }

    public final void removeAt(int index) {
        m(index);
    }

    public final void clear() {
        c();
        Arrays.fill(keyArray, 0, size, null);
        if (valueArray != null) {
            Arrays.fill(valueArray, 0, size, null);
        }
        slots.clear();
        size = 0;
        j0 = 0;
        modCount++;
    }

    public final boolean containsKey(Object key) {
        return slots.containsKey(key);
    }

    public final boolean isEmpty() {
        return j0 == 0;
    }

    /** Drops the empty slots, or doubles the arrays when none is empty. */
    private void grow() {
        if (j0 < size) {
            int to = 0;
            for (int from = 0; from < size; from++) {
                if (hashes[from] >= 0) {
                    keyArray[to] = keyArray[from];
                    if (valueArray != null) {
                        valueArray[to] = valueArray[from];
                    }
                    hashes[to] = hashes[from];
                    slots.put(keyArray[to], to);
                    to++;
                }
            }
            Arrays.fill(keyArray, to, size, null);
            if (valueArray != null) {
                Arrays.fill(valueArray, to, size, null);
            }
            size = to;
            return;
        }
        int capacity = Math.max(8, keyArray.length * 2);
        keyArray = Arrays.copyOf(keyArray, capacity);
        hashes = Arrays.copyOf(hashes, capacity);
        if (valueArray != null) {
            valueArray = Arrays.copyOf(valueArray, capacity);
        }
    }
}
