package unnamed;

/** Stands in for Compose's Arrangement under a file-given name (Center is ku2.d). */
public final class Arrangements {
    public static final VerticalArrangement center = ku2.d;

    private Arrangements() {
    }
}
