package unnamed;

/** Stands in for fixed Compose colours some files name (ii0 format). */
public final class ColorConstants {
    /** White. */
    public static final long VALUE = ii0.c;

    private ColorConstants() {
    }

    /** The bar beside a quote in a Markdown message: grey. */
    public static final long barColor = 0xFF9E9E9EL << 32;

    /** The close icon's tint. */
    public static final long closeTint = ii0.b;
}
