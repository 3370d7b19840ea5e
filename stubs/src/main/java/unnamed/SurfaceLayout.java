package unnamed;

/** Stands in for Compose Material's Surface under a file-given name; the same as do4.a. */
public final class SurfaceLayout {
    private SurfaceLayout() {
    }

    public static void surface(oy2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, ComposeContext composer, int changed, int defaults) {
        do4.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, (Composer) composer, changed, defaults);
    }
}
