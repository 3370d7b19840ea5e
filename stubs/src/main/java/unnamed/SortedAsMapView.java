package unnamed;

import java.util.Comparator;
import java.util.SortedMap;

/** Stands in for the collections library's map view of a multimap whose keys are sorted. */
public class SortedAsMapView extends AsMapView implements SortedMap {
    public SortedAsMapView(MapMultimap multimap, SortedMap submap) {
        super(multimap, submap);
    }

    public SortedMap sortedMap() {
        return (SortedMap) submap;
    }

    @Override
    public Comparator comparator() {
        return sortedMap().comparator();
    }

    @Override
    public Object firstKey() {
        return sortedMap().firstKey();
    }

    @Override
    public Object lastKey() {
        return sortedMap().lastKey();
    }

    @Override
    public SortedMap headMap(Object toKey) {
        return new SortedAsMapView(multimap, sortedMap().headMap(toKey));
    }

    @Override
    public SortedMap subMap(Object fromKey, Object toKey) {
        return new SortedAsMapView(multimap, sortedMap().subMap(fromKey, toKey));
    }

    @Override
    public SortedMap tailMap(Object fromKey) {
        return new SortedAsMapView(multimap, sortedMap().tailMap(fromKey));
    }
}
