package unnamed;

/** Stands in for Material 3's Icon (xx1.a) under a file-given name. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(Object icon, String contentDescription, oy2 modifier, long tint, ComposeContext composer,
            int changed, int defaults) {
        xx1.a(icon, contentDescription, modifier, tint, (bn0) composer, changed, defaults);
    }
}
