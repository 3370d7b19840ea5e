package unnamed;

import java.util.Map;

/**
 * Stands in for the collections library's compact map: keys and values in two arrays. It never
 * switches to a separate backing map, so backingMap is always null.
 */
public class ArrayMap extends ArrayMapBase {
    public Object[] keys() {
        return keys;
    }

    public Object[] valueArray() {
        return values;
    }

    public Map backingMap() {
        return null;
    }

    public int size() {
        return size;
    }
}
