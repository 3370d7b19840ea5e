package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;

/** Stands in for the collections library's map view of a multimap whose keys are navigable. */
public class NavigableAsMapView extends SortedAsMapView implements NavigableMap {
    public NavigableAsMapView(MapMultimap multimap, NavigableMap submap) {
        super(multimap, submap);
    }

    public NavigableMap navigableMap() {
        return (NavigableMap) submap;
    }

    private NavigableAsMapView view(NavigableMap map) {
        return new NavigableAsMapView(multimap, map);
    }

    /** Takes the entry out of the multimap, returning its key with a copy of its values. */
    private Map.Entry poll(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        Collection values = (Collection) entry.getValue();
        ArrayList copy = new ArrayList(values);
        remove(entry.getKey());
        return new java.util.AbstractMap.SimpleImmutableEntry(entry.getKey(), copy);
    }

    /**
     * Unlike Guava, which wraps each returned entry so its values are a live view of the multimap,
     * these lookups return the backing map's entries as they are.
     */
    @Override
    public Map.Entry lowerEntry(Object key) {
        return navigableMap().lowerEntry(key);
    }

    @Override
    public Object lowerKey(Object key) {
        return navigableMap().lowerKey(key);
    }

    @Override
    public Map.Entry floorEntry(Object key) {
        return navigableMap().floorEntry(key);
    }

    @Override
    public Object floorKey(Object key) {
        return navigableMap().floorKey(key);
    }

    @Override
    public Map.Entry ceilingEntry(Object key) {
        return navigableMap().ceilingEntry(key);
    }

    @Override
    public Object ceilingKey(Object key) {
        return navigableMap().ceilingKey(key);
    }

    @Override
    public Map.Entry higherEntry(Object key) {
        return navigableMap().higherEntry(key);
    }

    @Override
    public Object higherKey(Object key) {
        return navigableMap().higherKey(key);
    }

    @Override
    public Map.Entry firstEntry() {
        return navigableMap().firstEntry();
    }

    @Override
    public Map.Entry lastEntry() {
        return navigableMap().lastEntry();
    }

    @Override
    public Map.Entry pollFirstEntry() {
        return poll(firstEntry());
    }

    @Override
    public Map.Entry pollLastEntry() {
        return poll(lastEntry());
    }

    @Override
    public NavigableMap descendingMap() {
        return view(navigableMap().descendingMap());
    }

    /**
     * Guava returns its own key set view that updates the multimap, but this returns the backing
     * map's set directly.
     */
    @Override
    public NavigableSet navigableKeySet() {
        return navigableMap().navigableKeySet();
    }

    @Override
    public NavigableSet descendingKeySet() {
        return navigableMap().descendingKeySet();
    }

    @Override
    public NavigableMap subMap(Object fromKey, boolean fromInclusive, Object toKey, boolean toInclusive) {
        return view(navigableMap().subMap(fromKey, fromInclusive, toKey, toInclusive));
    }

    @Override
    public NavigableMap headMap(Object toKey, boolean inclusive) {
        return view(navigableMap().headMap(toKey, inclusive));
    }

    @Override
    public NavigableMap tailMap(Object fromKey, boolean inclusive) {
        return view(navigableMap().tailMap(fromKey, inclusive));
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return headMap(toKey, false);
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return tailMap(fromKey, true);
    }
}
