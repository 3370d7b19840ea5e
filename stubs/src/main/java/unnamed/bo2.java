package unnamed;

/** Stands in for merged library statics; here Compose's Updater.set (I). */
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
}
