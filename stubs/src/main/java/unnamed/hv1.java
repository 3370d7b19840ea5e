package unnamed;

/** Stands in for merged Compose statics; here d: throw an IllegalStateException. */
public final class hv1 {
    private hv1() {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
