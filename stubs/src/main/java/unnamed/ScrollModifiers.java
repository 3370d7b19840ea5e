package unnamed;

/**
 * Stands in for Compose's horizontalScroll and rememberScrollState: the scroll position is kept
 * in a remembered state; nothing scrolls since nothing is measured.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static k13 rememberScrollState(ComposeContext composer) {
        Object state = composer.rememberedValue();
        if (state == wm0.a) {
            state = gs2.M(0);
            composer.updateRememberedValue(state);
        }
        return (k13) state;
    }

    public static Modifier2 horizontalScroll(oy2 modifier, k13 state) {
        return (Modifier2) modifier;
    }
}
