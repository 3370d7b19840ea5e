package unnamed;

/** Stands in for Compose's node key-hash update under a file-given name (d10.v). */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyKeyHash(int hash, ComposeContext composer, int sameHash, hp1 setter) {
        d10.v(hash, (bn0) composer, sameHash, setter);
    }
}
