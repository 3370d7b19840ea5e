package unnamed;

/** Stands in for the measure policy of Compose's inline text children (each child at its placeholder); nothing measures in the stand-in. */
public final class BasicMeasurePolicy implements MeasurePolicy {
    public static final BasicMeasurePolicy DEFAULT = new BasicMeasurePolicy();

    @Override
    public String toString() {
        return "InlineContent";
    }
}
