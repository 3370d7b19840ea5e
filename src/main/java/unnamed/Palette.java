package unnamed;

/** Fixed colours of the app's default (dark) palette, for places that read no palette local. */
public final class Palette {
    /** The screen background of the default palette. */
    public static final long background = new sr3(true, ae3.DEFAULT_ACCENT).o;

    private Palette() {
    }
}
