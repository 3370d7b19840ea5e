package unnamed;

import java.util.LinkedHashMap;

/** Stands in for Compose's SemanticsConfiguration: the semantics properties a node sets, by key. */
public final class SegmentBuilder {
    public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    public Object get(Object key) {
        return properties.get(key);
    }
}
