package unnamed;

/** Statics of several libraries merged under one name: androidx's NewInstanceFactory creation. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static BaseViewModel createInstance(Class cls) {
        return PathFactory.newInstance(cls);
    }

    /** Sets the node's composite key hash (d10.v). */
    public static void applyKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }

    /** Compose's clip modifier. */
    public static Modifier2 clip(oy2 modifier, Object shape) {
        return ExceptionHandling.clip(modifier, shape);
    }
}
