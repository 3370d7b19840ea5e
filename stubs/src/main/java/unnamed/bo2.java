package unnamed;

/** Stands in for merged library statics; here Compose's Updater.set (I), the MicOff icon (y) and an insets padding (J). */
public final class bo2 {
    private bo2() {
    }

    /** Updater.set: applies setter to the current node when value is new. */
    public static void I(bn0 composer, hp1 setter, Object value) {
        if (composer.O || !java.util.Objects.equals(composer.N(), value)) {
            composer.h0(value);
            composer.apply(value, setter);
        }
    }

    private static final sz1 MIC_OFF = new sz1("MicOff");

    /** Material's MicOff icon. */
    public static sz1 y() {
        return MIC_OFF;
    }

    /** A window-insets padding modifier (nothing is measured, the modifier stays). */
    public static Modifier2 J(oy2 modifier) {
        return (Modifier2) modifier;
    }
}
