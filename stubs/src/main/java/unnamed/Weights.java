package unnamed;

/** Stands in for Compose's typography weight tokens: regular (400) and emphasized (500). */
public final class Weights {
    public static final FontWeight regular = FontWeight.Normal;
    public static final FontWeight emphasized = FontWeight.Medium;

    private Weights() {
    }
}
