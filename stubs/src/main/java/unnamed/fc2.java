package unnamed;

/**
 * Stands in for merged library statics under one obfuscated name: the shared empty arrays that
 * array-backed collections start from.
 */
public final class fc2 {
    public static final int[] e = new int[0];
    public static final Object[] g = new Object[0];

    private fc2() {
    }

    private static final sz1 BLUETOOTH = new sz1("Bluetooth");

    /** Material's Bluetooth icon. */
    public static sz1 w() {
        return BLUETOOTH;
    }

    private static final sz1 ADD = new sz1("Add");
    private static final sz1 CALL = new sz1("Call");

    /** Material's Add icon. */
    public static sz1 u() {
        return ADD;
    }

    /** Material's Call icon. */
    public static sz1 x() {
        return CALL;
    }

    /** The cached CheckCircle icon, built on first use. */
    public static sz1 o;
}
