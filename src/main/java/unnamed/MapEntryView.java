/*
 * A Map.Entry over one slot of a jr2 map's key and value arrays. It records the map's modCount
 * when it is created, and every read or write first compares against it, throwing
 * ConcurrentModificationException once the map has changed since. equals and hashCode follow the
 * Map.Entry contract, so it equals any entry with an equal key and value.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Objects;

public final class MapEntryView implements Map.Entry, Marker {
    public final jr2 backingMap;
    public final int expectedModCount;
    public final int index;

    public MapEntryView(jr2 map, int index) {
        this.backingMap = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.backingMap.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        return Checks.areEqual(entry.getKey(), getKey()) && Checks.areEqual(entry.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.backingMap.keyArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.backingMap.valueArray;
        // The value array may not exist yet; in that case reading throws NullPointerException
        // instead of yielding null.
        Objects.requireNonNull(values);
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, with 0 used for null, as Map.Entry requires.
        Object key = getKey();
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        jr2 map = this.backingMap;
        // The map must allow mutation. The new value is then stored straight into the value array
        // at this index and the old value is returned.
        map.checkMutable();
        Object[] values = map.valueArray;
        if (values == null) {
            // The value array is created lazily with the key array's capacity.
            int length = map.keyArray.length;
            if (length < 0) {
                Failures.illegalArgument("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            map.valueArray = values;
        }
        int i = this.index;
        Object previous = values[i];
        values[i] = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return String.valueOf(getKey()) + "=" + getValue();
    }
}
