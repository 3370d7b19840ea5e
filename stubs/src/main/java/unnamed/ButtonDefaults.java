package unnamed;

/** Stands in for Material 3's ButtonDefaults under a file-given name: the button shape (a pill) and buttonColors (ox.a). */
public final class ButtonDefaults {
    public static final q24 defaultShape = r24.a;

    private ButtonDefaults() {
    }

    public static ox colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int defaults) {
        return ox.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, (bn0) composer, defaults);
    }
}
