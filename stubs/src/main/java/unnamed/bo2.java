package unnamed;

/** Stands in for merged library statics; here Compose's Updater.set (I), the MicOff icon (y), an insets padding (J)
 * and Material's Scaffold (e: top bar, content given no padding, bottom bar, floating button). */
public final class bo2 {
    private bo2() {
    }

    /** Updater.set: applies setter to the current node when value is new. */
    /** Coil's AsyncImage(model, modifier) (f): an image node (the model is not loaded). */
    public static void f(Object model, oy2 modifier, bn0 composer) {
        zn2.a(model, null, modifier, null, composer, 0, 0);
    }

    public static void I(bn0 composer, hp1 setter, Object value) {
        if (composer.O || !java.util.Objects.equals(composer.N(), value)) {
            composer.h0(value);
            composer.apply(value, setter);
        }
    }

    private static final sz1 MIC_OFF = new sz1("MicOff");

    /** Material's MicOff icon. */
    public static sz1 y() {
        return MIC_OFF;
    }

    /** A window-insets padding modifier (nothing is measured, the modifier stays). */
    public static Modifier2 J(oy2 modifier) {
        return (Modifier2) modifier;
    }

    /** Scaffold: composes the top bar, the content (given zero padding), the bottom bar and the floating button. */
    /** Scaffold for a composer held as a UiComposer. */
    public static void e(Object modifier, ol0 topBar, ol0 bottomBar, Object snackbarHost, Object floatingButton,
            int floatingButtonPosition, long containerColor, long contentColor, Object insets, ol0 content, UiComposer composer,
            int changed, int defaults) {
        e(modifier, topBar, bottomBar, snackbarHost, floatingButton, floatingButtonPosition, containerColor, contentColor, insets,
                content, (bn0) composer, changed, defaults);
    }

    public static void e(Object modifier, ol0 topBar, ol0 bottomBar, Object snackbarHost, Object floatingButton,
            int floatingButtonPosition, long containerColor, long contentColor, Object insets, ol0 content, bn0 composer,
            int changed, int defaults) {
        if (topBar != null) {
            topBar.u(composer, 0);
        }
        content.r(new androidx.compose.foundation.layout.PaddingValuesImpl(0f, 0f, 0f, 0f), composer, 0);
        if (bottomBar != null) {
            bottomBar.u(composer, 0);
        }
        if (floatingButton instanceof ol0) {
            ((ol0) floatingButton).u(composer, 0);
        }
    }
}
