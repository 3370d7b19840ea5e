package unnamed;

/** Stands in for Compose's CircleShape under a file-given name. */
public final class ShapeDefaults {
    public static final q24 clipShape = r24.a;

    private ShapeDefaults() {
    }
}
