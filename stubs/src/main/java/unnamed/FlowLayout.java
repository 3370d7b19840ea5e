package unnamed;

/**
 * Stands in for Compose's FlowRow: a node with its content composed inside, in order. The
 * arrangements and limits are kept by nobody: nothing is laid out.
 */
public final class FlowLayout {
    static final MeasurePolicy FLOW_ROW = ButtonNode.named("FlowRow");

    private FlowLayout() {
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content). */
    public static void row(oy2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, ComposeFunction3 content, bn0 composer, int changed, int defaults) {
        composer.X(1_000_120);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, FLOW_ROW);
        bo2.I(composer, sm0.d, u32.M(composer, modifier == null ? ly2.X : modifier));
        content.invoke(null, composer, 0);
        composer.s();
        composer.t();
    }

    /** FlowRow under another name; the same as {@link #row}. */
    public static void flowRow(oy2 modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, ComposeFunction3 content, ComposeContext composer, int changed, int defaults) {
        row(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content, (bn0) composer, changed, defaults);
    }
}
