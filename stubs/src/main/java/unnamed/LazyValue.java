package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's lazy value (SynchronizedLazyImpl): computes once, on first access, under a lock. */
public class LazyValue implements Lazy<Object> {
    private static final Object UNSET = new Object();

    private final Object lock;
    private Function0<?> initializer;
    private volatile Object value = UNSET;

    /** lock guards the computation; null uses this value itself. */
    public LazyValue(Object lock, Function0<?> initializer) {
        this.lock = lock == null ? this : lock;
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (lock) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
