package unnamed;

/** Stands in for kotlin.collections' collectionSizeOrDefault under a name some files give it. */
@SuppressWarnings("rawtypes")
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return di0.n0(items, defaultSize);
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return di0.n0(items, defaultSize);
    }

    public static int n0(Iterable items, int defaultSize) {
        return di0.n0(items, defaultSize);
    }
}
