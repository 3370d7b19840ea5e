package unnamed;

/** Stands in for the composer's empty-slot marker under a file-given name (wm0.a). */
public final class ComposerSlots {
    public static final aw EMPTY = wm0.a;

    private ComposerSlots() {
    }
}
