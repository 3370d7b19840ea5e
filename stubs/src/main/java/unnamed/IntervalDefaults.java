package unnamed;

/** Stands in for LazyGridIntervalContent's default item span (one cell; nothing is laid out). */
public final class IntervalDefaults {
    public static final Object defaultSpan = null;

    private IntervalDefaults() {
    }
}
