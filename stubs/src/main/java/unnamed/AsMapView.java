/*
 * A key-to-values view over a multimap's map, where removing a key or entry keeps the multimap's
 * total count in step.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the collections library's map view of a map-based multimap: each key maps to its
 * collection of values. Removing a key removes its values and keeps the multimap's total size.
 */
public class AsMapView extends java.util.AbstractMap {
    public final MapMultimap multimap;
    public final Map submap;

    public AsMapView(MapMultimap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public int size() {
        return submap.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return submap.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        // This hands back the stored collection itself, while the library wraps it so that changes
        // made through it also update the multimap's total size.
        return submap.get(key);
    }

    @Override
    public Object remove(Object key) {
        Collection values = (Collection) submap.remove(key);
        if (values == null) {
            return null;
        }
        ArrayList removed = new ArrayList(values);
        multimap.totalSize -= values.size();
        values.clear();
        return removed;
    }

    @Override
    public void clear() {
        if (submap == multimap.backingMap) {
            multimap.clear();
            return;
        }
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Iterator entries = submap.entrySet().iterator();
                return new Iterator() {
                    Collection current;

                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = (Map.Entry) entries.next();
                        current = (Collection) entry.getValue();
                        return entry;
                    }

                    @Override
                    public void remove() {
                        entries.remove();
                        multimap.totalSize -= current.size();
                        current.clear();
                    }
                };
            }

            @Override
            public int size() {
                return submap.size();
            }
        };
    }
}
