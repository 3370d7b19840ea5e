package unnamed;

/** The composition locals that two files read under this name: the app's palette and Material's colour scheme. */
public final class ContentKeys {
    /** The app's palette ({@link sr3}): button colours and icon tints. */
    public static final ok4 LOCAL_TEXT_STYLE = ae3.c;
    /** Material's colour scheme ({@link pi0}). */
    public static final ok4 localColors = qi0.a;

    private ContentKeys() {
    }
}
