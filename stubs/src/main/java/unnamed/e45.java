package unnamed;

/** Stands in for Material 3's LocalTypography (a); the default typography when none is provided. */
public final class e45 {
    public static final ok4 a = new ok4(TypeScale::new);

    private e45() {
    }
}
