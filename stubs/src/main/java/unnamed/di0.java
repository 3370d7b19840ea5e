package unnamed;

import java.util.Collection;

/** Stands in for kotlin.collections' collectionSizeOrDefault under its obfuscated name. */
@SuppressWarnings("rawtypes")
public final class di0 {
    private di0() {
    }

    public static int n0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
