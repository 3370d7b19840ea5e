package unnamed;

/** Stands in for Compose's Size helpers: a size packs the float bits of its width (high) and height (low). */
public final class od4 {
    private od4() {
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
