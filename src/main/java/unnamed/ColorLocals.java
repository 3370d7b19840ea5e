package unnamed;

/** The composition local of the app's colours: the palette's local (ae3.c). */
public final class ColorLocals {
    public static final ok4 localColors = ae3.c;

    private ColorLocals() {
    }
}
