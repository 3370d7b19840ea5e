/*
 * Passes each button call and its arguments straight on to pu.
 */
package unnamed;

/** Stands in for Compose Material's Button and TextButton under a file-given name (pu). */
public final class ButtonComposables {
    private ButtonComposables() {
    }

    public static void button(Action onClick, oy2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        pu.a(onClick, modifier, enabled, shape, colors, border, contentPadding, content, (bn0) composer, changed, defaults);
    }

    public static void textButton(Action onClick, oy2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, ComposeContext composer, int changed, int defaults) {
        pu.l(onClick, modifier, enabled, shape, colors, contentPadding, content, (Composer) composer, changed, defaults);
    }
}
