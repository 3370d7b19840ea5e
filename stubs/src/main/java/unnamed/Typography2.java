package unnamed;

/** Stands in for Material 3's default Typography() under a file-given name. */
public final class Typography2 {
    public static final TypeScale DEFAULT = new TypeScale();

    private Typography2() {
    }
}
