package unnamed;

/** The composition locals of the app's theme: its typography. */
public final class ThemeLocals {
    public static final ok4 localTypography = new ok4(AppTypography::new);

    private ThemeLocals() {
    }
}
