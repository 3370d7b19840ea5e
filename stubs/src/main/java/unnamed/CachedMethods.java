package unnamed;

import java.lang.reflect.Method;

/**
 * Stands in for kotlin-reflect's Java16RecordComponentsLoader.Cache: the RecordComponent methods
 * getType and getAccessor, or nulls where the runtime has no records.
 */
public final class CachedMethods {
    public final Method type;
    public final Method accessor;

    public CachedMethods(Method type, Method accessor) {
        this.type = type;
        this.accessor = accessor;
    }
}
