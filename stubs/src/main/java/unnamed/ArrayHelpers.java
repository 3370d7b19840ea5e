package unnamed;

/** Stands in for kotlin.collections' Array.getOrNull under a name some files give it. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Object getOrNull(Object[] array, int index) {
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
