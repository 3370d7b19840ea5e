package unnamed;

import java.util.HashMap;

/** Stands in for Compose's CompositionLocalMap: the locals provided above a group (immutable). */
public final class bg3 implements CompositionLocalMap, LocalMap, LocalValueMap, LocalValues, PersistentCompositionLocalMap,
        LocalValuesMap, LocalsMap, ScopeLocals {
    static final bg3 EMPTY = new bg3(new HashMap<>());

    private final HashMap<ok4, Object> values;

    private bg3(HashMap<ok4, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof bg3 && ((bg3) other).values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    /** The value of local here. */
    public Object get(ok4 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    /** A copy with local set to value. */
    public bg3 with(ok4 local, Object value) {
        HashMap<ok4, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new bg3(copy);
    }
}
