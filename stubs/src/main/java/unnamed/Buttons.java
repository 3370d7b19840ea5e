/*
 * Button goes to pu, while textButton emits its own clickable node and composes the content inside
 * it.
 */
package unnamed;

/** Stands in for Compose Material's Button (button = pu.a) and TextButton under a file-given name. */
public final class Buttons {
    static final MeasurePolicy TEXT_BUTTON = ButtonNode.named("TextButton");

    private Buttons() {
    }

    public static void button(Callback0 onClick, oy2 modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        pu.a(onClick::invoke, modifier, enabled, shape, colors, border, contentPadding, content, (bn0) composer,
                changed, defaults);
    }

    public static void textButton(Callback0 onClick, oy2 modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object content, Composer composer, int changed, int defaults) {
        bn0 c = (bn0) composer;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ButtonNode.emit(c, 1_000_104, TEXT_BUTTON, (defaults & 2) != 0 ? null : modifier, isEnabled, onClick::invoke,
                () -> ((kotlin.jvm.functions.Function3) content).invoke(z24.INSTANCE, c, 6));
    }
}
