package unnamed;

/** Stands in for Compose's EnterTransition/ExitTransition statics: b fadeIn, c fadeOut (kept by name; nothing animates). */
public final class qc1 {
    private final String name;

    private qc1(String name) {
        this.name = name;
    }

    public static qc1 b(Object animationSpec, int defaults) {
        return new qc1("fadeIn");
    }

    public static qc1 c(Object animationSpec, int defaults) {
        return new qc1("fadeOut");
    }

    @Override
    public String toString() {
        return name;
    }
}
