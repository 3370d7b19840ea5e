/*
 * Multimap whose values live in per-key collections inside backingMap. createAsMap builds a map
 * view suited to the backing map's kind once and caches it. clear empties every value collection,
 * then the map, and resets totalSize to 0. The transient fields are skipped by default
 * serialization.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MapMultimap extends BaseMultimap implements Serializable {
    public transient Map backingMap;
    public transient int totalSize;
    public transient MultimapView cachedView;

    /** Возвращает представление-карту, создавая и запоминая его при первом вызове. */
    @Override
    public final AsMapView createAsMap() {
        // The types are checked in the order NavigableMap, SortedMap, then plain Map, because
        // every NavigableMap is also a SortedMap.
        AsMapView cached = asMapView;
        if (cached == null) {
            Map map = this.backingMap;
            AsMapView created;
            if (map instanceof NavigableMap) {
                created = new NavigableAsMapView(this, (NavigableMap) map);
            } else if (map instanceof SortedMap) {
                created = new SortedAsMapView(this, (SortedMap) map);
            } else {
                created = new AsMapView(this, map);
            }
            asMapView = created;
            return created;
        }
        return cached;
    }

    public final void clear() {
        Map map = this.backingMap;
        for (Collection collection : (Collection<Collection>) map.values()) {
            // Each value collection is emptied before the map is cleared, so any object still
            // referencing one of them sees it empty.
            collection.clear();
        }
        map.clear();
        this.totalSize = 0;
    }

    public MapMultimap() {
        super(0);
    }
}
