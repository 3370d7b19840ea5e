package unnamed;

/** Stands in for kotlin.collections' collectionSizeOrDefault under a name some files give it. */
@SuppressWarnings("rawtypes")
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return di0.n0(items, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return di0.n0(items, defaultSize);
    }
}
