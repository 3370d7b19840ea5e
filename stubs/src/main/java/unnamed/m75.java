package unnamed;

/** Stands in for Compose's PathFillType: a is NonZero, the default. */
public final class m75 {
    public static final int a = 0;

    private m75() {
    }
}
