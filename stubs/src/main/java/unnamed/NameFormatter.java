package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

/** Stands in for kotlin's roundToInt, lazy and list index checks under a name some files give them. */
public final class NameFormatter {
    private NameFormatter() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** A value computed once by initializer; every mode is served with a lock. */
    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(null, initializer);
    }

    public static LazyValue lazyOf(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(null, initializer);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
