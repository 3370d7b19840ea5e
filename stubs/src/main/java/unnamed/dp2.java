package unnamed;

/** Stands in for merged Compose statics; here y: rotate(modifier, degrees), kept as is since nothing is drawn. */
public final class dp2 {
    private dp2() {
    }

    public static Modifier2 y(oy2 modifier, float degrees) {
        return (Modifier2) modifier;
    }
}
