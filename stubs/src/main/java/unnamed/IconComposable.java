package unnamed;

/** Stands in for Compose Material's Icon under a file-given name (xx1.a). */
public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(Object icon, String contentDescription, oy2 modifier, long tint, ComposeContext composer,
            int changed, int defaults) {
        xx1.a(icon, contentDescription, modifier, tint, (bn0) composer, changed, defaults);
    }
}
