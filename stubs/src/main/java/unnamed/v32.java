package unnamed;

/** Stands in for merged library statics; here the equality check of the node key hash (m) and Material's CallEnd icon (G). */
public final class v32 {
    private v32() {
    }

    /** Whether a and b are equal (either may be null). */
    /** Kotlin's check(value): throws IllegalStateException when value is false. */
    public static void t(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static boolean m(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The value with one decimal, as Compose prints geometry. */
    public static String c0(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** Compares two ints. */
    public static int y(int a, int b) {
        return Integer.compare(a, b);
    }

    private static final sz1 CALL_END = new sz1("CallEnd");

    /** Material's CallEnd icon. */
    public static sz1 G() {
        return CALL_END;
    }

    /** startInputSession: opens the field's input session with the keyboard service. */
    public static void l(fv4 service, bk2 state, Object value, vz1 imeOptions, Object offsetMapping) {
        state.inputSession = service;
    }

    /** endInputSession: closes the field's input session. */
    public static void i(bk2 state) {
        state.inputSession = null;
    }

    /** The new-contact name field's label ("Имя"). */
    public static final ComposableLambda e = new ComposableLambda(-1311, new ContactsUiLambda(25, (byte) 0), false);

    /** The new-contact address field's label ("Номер или адрес"). */
    public static final ComposableLambda f = new ComposableLambda(-1312, new ContactsUiLambda(26, (byte) 0), false);

    /** The new-contact address field's placeholder (a sample number and address). */
    public static final ComposableLambda g = new ComposableLambda(-1313, new ContactsUiLambda(27, (byte) 0), false);
}
