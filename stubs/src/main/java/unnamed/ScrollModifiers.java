package unnamed;

/**
 * Stands in for Compose's horizontalScroll and rememberScrollState: the scroll position is kept
 * in a remembered state; nothing scrolls since nothing is measured.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static k13 rememberScrollState(ComposeContext composer) {
        return ur2.M((bn0) composer);
    }

    public static Modifier2 horizontalScroll(oy2 modifier, k13 state) {
        return (Modifier2) modifier;
    }
}
