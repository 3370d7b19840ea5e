package unnamed;

/**
 * Stands in for merged Compose statics; here B: Modifier.scale (nothing is drawn, the modifier stays)
 * and z: mutableFloatStateOf.
 */
public final class no2 {
    private no2() {
    }

    public static Modifier2 B(oy2 modifier, float scale) {
        return (Modifier2) modifier;
    }

    public static ne3 z(float value) {
        return new ne3(value);
    }
}
