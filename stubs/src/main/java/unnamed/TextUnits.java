package unnamed;

/**
 * Stands in for Compose's TextUnit packing: the unit type in bits 32 to 39 (sp 1, em 2, 0 for
 * unspecified), the float value in the low 32 bits.
 */
public final class TextUnits {
    static final long SP = 0x100000000L;

    private TextUnits() {
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long ofDouble(double value) {
        return pack((float) value, SP);
    }

    public static long ofInt(int value) {
        return pack(value, SP);
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static void requireSpecified(long packed) {
        if ((packed & 0xFF00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /** Whether the unit is unspecified (type 0). */
    public static boolean isUnspecified(long packed) {
        return (packed & 0xFF00000000L) == 0;
    }
}
