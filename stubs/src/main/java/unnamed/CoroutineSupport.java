package unnamed;

/** Stands in for merged library statics under one name: the collections library's index checks. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** Checks that index is a position in a list of the given size: an element's or the end's. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    /** Checks that start..end is a range of positions in a list of the given size. */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " is not within 0.." + size);
        }
    }

    /** Spacer (zn2.c). */
    public static void spacer(ComposeContext composer, oy2 modifier) {
        zn2.c((bn0) composer, modifier);
    }

    /** Spacer (zn2.c). */
    public static void Spacer(ComposeContext composer, oy2 modifier) {
        zn2.c((bn0) composer, modifier);
    }

    /** Coil's AsyncImage under a file-given holder (zn2.a). */
    public static void AsyncImage(Object model, String contentDescription, oy2 modifier, Object contentScale,
            ComposeContext composer, int changed, int defaults) {
        zn2.a(model, contentDescription, modifier, contentScale, (bn0) composer, changed, defaults);
    }

    public static void asyncImage(Object model, String contentDescription, oy2 modifier, Object contentScale,
            ComposeContext composer, int changed, int defaults) {
        zn2.a(model, contentDescription, modifier, contentScale, (bn0) composer, changed, defaults);
    }
}
