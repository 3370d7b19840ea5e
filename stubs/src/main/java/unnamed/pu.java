package unnamed;

/** Stands in for Compose Material's Button (a): a clickable node with its row content inside. */
public final class pu {
    static final MeasurePolicy BUTTON = ButtonNode.named("Button");

    private pu() {
    }

    public static void a(ro1 onClick, oy2 modifier, boolean enabled, Object shape, Object colors, Object border,
            Object contentPadding, Object content, bn0 composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ButtonNode.emit(composer, 1_000_004, BUTTON, (defaults & 2) != 0 ? null : modifier, isEnabled, onClick,
                () -> ((kotlin.jvm.functions.Function3) content).invoke(z24.INSTANCE, composer, 6));
    }
}
