package unnamed;

/** Stands in for Compose's typography weight tokens: regular (400) and emphasized (500). */
public final class Weights {
    public static final FontWeight regular = FontWeight.Normal;
    public static final FontWeight emphasized = FontWeight.Medium;

    private Weights() {
    }

    /** RowScope.weight(1f): fills what the row leaves. */
    public static Modifier2 fillRemaining() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }
}
