package unnamed;

/** The composition local of the accent colour: the palette's local (ae3.c). */
public final class AccentLocals {
    public static final ok4 localAccent = ae3.c;

    private AccentLocals() {
    }
}
