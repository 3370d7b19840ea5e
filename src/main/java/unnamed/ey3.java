/*
 * Read-only Map backed by a single array of alternating keys and values plus an optional
 * open-addressing index table. A lookup hashes the key, probes the table for a position in that
 * array and returns the value stored next to the matching key; a map with one entry skips the
 * table and compares its only key directly. The entry, key and value views are built on first
 * request and cached in fields. clear, put, putAll and remove throw UnsupportedOperationException,
 * and a converts other maps to this form through ImmutableMapBuilder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class ey3 implements Map, Serializable {
    /**
     * Index table, a byte[], short[] or int[] of key positions in f0; when it is null, get misses
     * for every key unless the map holds exactly one entry.
     */
    public final transient Object e0;
    /**
     * Keys sit at even positions with each value right after its key, so a key at position i has
     * its value at i ^ 1; for example, 4 ^ 1 = 5.
     */
    public final transient Object[] f0;
    public final transient int g0;
    /**
     * The views are cached without synchronization, so two threads that ask at once may each build
     * one.
     */
    public transient ImmutableMapEntrySet X;
    public transient ImmutableMapKeySet Y;
    public transient ImmutableMapValues Z;

    /**
     * Shared empty map with size 0, no table and an empty array, so get returns null for every
     * key.
     */
    public static final ey3 h0 = new ey3(0, (Object) null, new Object[0]);


    /**
     * Returns the argument itself when it is already an ey3 and not a SortedMap; otherwise copies
     * each entry, in entry-set order, into a builder, which for a 3-entry map starts at capacity 3
     * and has its keysAndValues array grown to hold at least 6 slots.
     */
    public static ey3 a(Map map) {
        if ((map instanceof ey3) && !(map instanceof SortedMap)) {
            ey3 kvMap = (ey3) map;
            return kvMap;
        }
        Set<Map.Entry> entries = map.entrySet();
        // entrySet returns a Set, so this holds for any non-null result and the fallback capacity
        // of 4 is only a default.
        boolean isCollection = entries instanceof Collection;
        int capacity = isCollection ? ((Collection) entries).size() : 4;
        ImmutableMapBuilder builder = new ImmutableMapBuilder(capacity);
        if (isCollection) {
            int minCapacity = ((Collection) entries).size() * 2;
            Object[] keysAndValues = (Object[]) builder.keysAndValues;
            if (minCapacity > keysAndValues.length) {
                builder.keysAndValues = Arrays.copyOf(keysAndValues, CollectionCapacity.grow(keysAndValues.length, minCapacity));
            }
        }
        for (Map.Entry<Object, Object> entry : entries) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    public ey3(int g0, Object e0, Object[] f0) {
        this.e0 = e0;
        this.f0 = f0;
        this.g0 = g0;
    }

    @Override
    public final k02 entrySet() {
        ImmutableMapEntrySet result = X;
        if (result == null) {
            result = new ImmutableMapEntrySet(this, f0, g0);
            X = result;
        }
        return result;
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final boolean containsKey(Object key) {
        // A key counts as present only when get returns a non-null value.
        return get(key) != null;
    }

    public final boolean containsValue(Object value) {
        ImmutableMapValues result = Z;
        if (result == null) {
            // The values view reads f0 from offset 1, meaning the odd slots, while keySet builds
            // the same view type from offset 0 for the keys.
            result = new ImmutableMapValues(f0, 1, g0);
            Z = result;
        }
        return result.contains(value);
    }

    @Override
    public final boolean equals(Object object) {
        return tr2.l(object, this);
    }

    /**
     * A null key always misses. Otherwise the probe starts at the mixed hash masked by length - 1
     * and steps forward until a slot holds the empty marker (255, 65535 or -1, depending on width)
     * or points at an equal key; for example, with length 8 and a mixed hash of 13, the probe
     * starts at slot 5, then tries 6 and 7 and wraps to 0.
     */
    public final Object get(Object key) {
        Object result;
        if (key == null) {
            result = null;
        } else if (g0 == 1) {
            Object firstKey = f0[0];
            Objects.requireNonNull(firstKey);
            if (firstKey.equals(key)) {
                result = f0[1];
                Objects.requireNonNull(result);
            } else {
                result = null;
            }
        } else if (e0 == null) {
            result = null;
        } else if (e0 instanceof byte[]) {
            byte[] hashTable = (byte[]) this.e0;
            int mask = hashTable.length - 1;
            int keyIndex = ChatMediaUtilsKt.hashMix(key.hashCode());
            while (true) {
                keyIndex &= mask;
                // Byte and short entries are read unsigned, so positions up to 254 or 65534 can be
                // stored, with the top value kept as the empty marker.
                int tableIndex = hashTable[keyIndex] & 255;
                if (tableIndex == 255) {
                    result = null;
                    break;
                } else if (key.equals(f0[tableIndex])) {
                    result = f0[tableIndex ^ 1];
                    break;
                } else {
                    keyIndex++;
                }
            }
        } else if (e0 instanceof short[]) {
            short[] hashTable = (short[]) this.e0;
            int mask = hashTable.length - 1;
            int keyIndex = ChatMediaUtilsKt.hashMix(key.hashCode());
            while (true) {
                keyIndex &= mask;
                int tableIndex = hashTable[keyIndex] & 65535;
                if (tableIndex == 65535) {
                    result = null;
                    break;
                } else if (key.equals(f0[tableIndex])) {
                    result = f0[tableIndex ^ 1];
                    break;
                } else {
                    keyIndex++;
                }
            }
        } else {
            int[] hashTable = (int[]) this.e0;
            int mask = hashTable.length - 1;
            int keyIndex = ChatMediaUtilsKt.hashMix(key.hashCode());
            while (true) {
                keyIndex &= mask;
                int tableIndex = hashTable[keyIndex];
                if (tableIndex == -1) {
                    result = null;
                    break;
                } else if (key.equals(f0[tableIndex])) {
                    result = f0[tableIndex ^ 1];
                    break;
                } else {
                    keyIndex++;
                }
            }
        }
        if (result == null) {
            return null;
        }
        return result;
    }

    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = get(key);
        return result != null ? result : defaultValue;
    }

    @Override
    public final int hashCode() {
        return MiscUtils.computeSetHashCode(entrySet());
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final Set keySet() {
        ImmutableMapKeySet result = Y;
        if (result != null) {
            return result;
        }
        ImmutableMapKeySet created = new ImmutableMapKeySet(this, new ImmutableMapValues(f0, 0, g0));
        Y = created;
        return created;
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    public final int size() {
        return g0;
    }

    public final String toString() {
        int size = this.g0;
        Checks.checkNonnegative(size, "size");
        // Reserves eight characters per entry, computed as a long and capped at 2^30 so a large
        // size cannot overflow int; the output has the form {k1=v1, k2=v2}.
        StringBuilder result = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        result.append('{');
        s45 entryIterator = ((ImmutableMapEntrySet) entrySet()).iterator();
        boolean isFirst = true;
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            if (!isFirst) {
                result.append(", ");
            }
            isFirst = false;
            result.append(entry.getKey());
            result.append('=');
            result.append(entry.getValue());
        }
        result.append('}');
        return result.toString();
    }

    public final Collection values() {
        // Shares the cached view that containsValue uses, so both return the same instance once it
        // has been built.
        ImmutableMapValues result = Z;
        if (result == null) {
            result = new ImmutableMapValues(f0, 1, g0);
            Z = result;
        }
        return result;
    }
}
