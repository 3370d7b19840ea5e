package unnamed;

/** Stands in for Compose's column measure policy factory under a file-given name. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static dj0 columnMeasurePolicy(Object arrangement, Object alignment, ComposeContext composer, int changed) {
        return new dj0(arrangement, alignment);
    }

    public static dj0 measurePolicy(Object arrangement, Object alignment, ComposeContext composer, int changed) {
        return new dj0(arrangement, alignment);
    }
}
