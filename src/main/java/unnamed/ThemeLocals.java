package unnamed;

/** The composition locals of the app's theme: its typography and its palette (ae3.c). */
public final class ThemeLocals {
    public static final ok4 localTypography = new ok4(AppTypography::new);
    public static final ok4 localScheme = ae3.c;

    private ThemeLocals() {
    }
}
