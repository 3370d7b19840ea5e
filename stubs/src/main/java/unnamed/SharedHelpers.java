package unnamed;

/** Stands in for Compose's composite-key-hash update under a file-given name (d10.v). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static void updateCompositeKeyHash(int hash, ComposeContext composer, int sameHash, KeyHashSetter setter) {
        d10.v(hash, (bn0) composer, sameHash, (hp1) setter);
    }
}
