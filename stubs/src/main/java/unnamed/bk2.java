package unnamed;

/**
 * Stands in for Compose's LegacyTextFieldState: whether the field has focus (b) and the input
 * session open for it (see v32.l and v32.i).
 */
public final class bk2 {
    public boolean hasFocus;
    public Object inputSession;

    public boolean b() {
        return hasFocus;
    }
}
