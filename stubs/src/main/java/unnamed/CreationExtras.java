package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for androidx's CreationExtras: values a factory may read, by key. */
public abstract class CreationExtras {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
