package unnamed;

/**
 * Stands in for merged Compose statics; here horizontalScroll (C) and rememberScrollState (M).
 * Nothing is measured, so the scroll position stays where it starts.
 */
public final class ur2 {
    private ur2() {
    }

    public static Modifier2 C(oy2 modifier, SnapshotIntState state) {
        return (Modifier2) modifier;
    }

    /** The scroll position, remembered in the composition. */
    public static SnapshotIntState M(bn0 composer) {
        Object state = composer.N();
        if (state == wm0.a) {
            state = IntStateFactory.mutableIntStateOf(0);
            composer.h0(state);
        }
        return (SnapshotIntState) state;
    }

    /** The cached contacts screen icon, built on first use. */
    public static sz1 a;
}
