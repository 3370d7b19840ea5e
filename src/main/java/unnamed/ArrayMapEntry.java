/*
 * Map entry bound to one key of an ArrayMap that stays usable after the map changes. It keeps the
 * key and a cached index. Reads and writes go to the map's backingMap when one exists, and
 * otherwise to the value array at an index that is checked again first.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry extends g1 {
    public final ArrayMap map;
    public final Object key;
    public int index;

    public ArrayMapEntry(ArrayMap arrayMap, int i) {
        super(0);
        this.map = arrayMap;
        this.key = arrayMap.keys()[i];
        this.index = i;
    }

    public final void refreshIndex() {
        // The cached index is trusted only while it is in range and still holds the same key;
        // otherwise it is looked up again, e.g. after a removal moved the key from slot 3 to slot
        // 2.
        if (this.index == -1 || this.index >= this.map.size() || !IntStateFactory.equalsNullable(this.key, this.map.keys()[this.index])) {
            this.index = this.map.indexOf(this.key);
        }
    }

    @Override // unnamed.g1
    public final Object getKey() {
        return this.key;
    }

    @Override // unnamed.g1
    public final Object getValue() {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        refreshIndex();
        if (this.index == -1) {
            return null;
        }
        return this.map.valueArray()[this.index];
    }

    @Override // unnamed.g1
    public final Object setValue(Object v) {
        Map backingMap = this.map.backingMap();
        if (backingMap != null) {
            return backingMap.put(this.key, v);
        }
        refreshIndex();
        if (this.index == -1) {
            // If the key is gone from the map, setting a value inserts it again and reports no
            // previous value.
            this.map.put(this.key, v);
            return null;
        }
        Object v2 = this.map.valueArray()[this.index];
        this.map.valueArray()[this.index] = v;
        return v2;
    }
}
