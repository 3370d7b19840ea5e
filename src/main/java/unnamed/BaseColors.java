package unnamed;

/** The app's fixed colours outside a palette: the default accent. */
public final class BaseColors {
    public static final long accent = ae3.DEFAULT_ACCENT;

    private BaseColors() {
    }
}
