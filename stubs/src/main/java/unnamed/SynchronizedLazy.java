package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's synchronized lazy value under a name some files give it. */
public final class SynchronizedLazy extends LazyValue {
    public SynchronizedLazy(Function0<?> initializer) {
        super(null, initializer);
    }
}
