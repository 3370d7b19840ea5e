package unnamed;

/** Stands in for Compose's CornerRadius unpacking (x in the high 32 bits, y in the low). */
public final class PackedRadius {
    private PackedRadius() {
    }

    public static float x(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float y(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
