package unnamed;

/** Stands in for a spacer modifier a file names: the gap between a comic page's two groups. */
public final class ColumnSpacing {
    private ColumnSpacing() {
    }

    public static Modifier2 spacing() {
        return androidx.compose.foundation.layout.c.f(ly2.X, 12.0F);
    }
}
