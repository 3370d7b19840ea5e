package unnamed;

/** Stands in for Compose Material's IconButton (j): a clickable node with its icon inside. */
public final class t25 {
    static final MeasurePolicy ICON_BUTTON = ButtonNode.named("IconButton");

    private t25() {
    }

    public static void j(ro1 onClick, oy2 modifier, boolean enabled, Object colors, Object content, bn0 composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ButtonNode.emit(composer, 1_000_005, ICON_BUTTON, (defaults & 2) != 0 ? null : modifier, isEnabled, onClick,
                () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, 6));
    }
}
