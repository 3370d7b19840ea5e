package unnamed;

/** Stands in for merged Compose statics; here y: rotate(modifier, degrees), kept as is since nothing is drawn. */
public final class dp2 {
    private dp2() {
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor): see AppUtilKt.rememberDividerStyle. */
    public static ky4 B(long color, bn0 composer) {
        return AppUtilKt.rememberDividerStyle(color, composer);
    }

    public static Modifier2 y(oy2 modifier, float degrees) {
        return (Modifier2) modifier;
    }
}
