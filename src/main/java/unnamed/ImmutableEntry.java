/*
 * A fixed key-value pair: getKey and getValue return the final fields set by the constructor.
 * setValue always throws UnsupportedOperationException, so the entry cannot be changed through the
 * Map.Entry interface.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends g1 implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
