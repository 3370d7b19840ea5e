package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Stands in for Compose's Row and Column scope instance; a() is weight(1f). */
public final class z24 implements ColumnScope, CardScope, ColumnContent, RowContentScope, ColumnContentScope, ReceiverScope {
    static final z24 INSTANCE = new z24();

    public static Modifier2 a() {
        return new LayoutWeightElement(1f, true);
    }
}
