package unnamed;

/** Stands in for the collections library's multimap base, which keeps the map view it made once. */
public abstract class BaseMultimap {
    public transient AsMapView asMapView;

    public BaseMultimap(int kind) {
    }

    public abstract AsMapView createAsMap();
}
