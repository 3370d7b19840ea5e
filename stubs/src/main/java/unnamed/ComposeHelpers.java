package unnamed;

/** Stands in for Compose's node key-hash update under a file-given name (d10.v). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static Modifier2 materialize(ComposeContext composer, oy2 modifier) {
        return u32.M((bn0) composer, modifier);
    }

    public static void applyKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }

    /** The label followed by the count. */
    public static String withCount(int count, String label) {
        return label + count;
    }

    /** The node's compound key update (d10.v) under a file-given name. */
    public static void updateCompoundKey(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }
}
