package unnamed;

/** The composition locals of the app's theme: its typography, its palette (ae3.c) and Material's colour scheme. */
public final class ThemeLocals {
    public static final ok4 localTypography = new ok4(AppTypography::new);
    public static final ok4 localScheme = ae3.c;
    public static final ok4 LOCAL_COLORS = qi0.a;

    private ThemeLocals() {
    }
}
