package unnamed;

/** Stands in for Compose Material's IconButton (j): a clickable node with its icon inside. */
public final class t25 {
    static final MeasurePolicy ICON_BUTTON = ButtonNode.named("IconButton");

    /** The cached BrokenImage icon, built on first use. */
    public static sz1 B;

    /** An animated emoji from its asset address (c): an image node (nothing is played). */
    public static void c(String asset, oy2 modifier, bn0 composer, int changed) {
        zn2.a(asset, null, modifier, null, composer, 0, 0);
    }

    /**
     * Compose UI's Dialog (f): a "Dialog" node with the content inside; a click on the dialog node
     * outside its buttons dismisses it.
     */
    public static void f(ro1 onDismissRequest, y21 properties, Object content, bn0 composer, int changed, int defaults) {
        ButtonNode.emit(composer, 1_000_107, Dialogs.DIALOG, null, true, onDismissRequest,
                () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, 0));
    }

    private t25() {
    }

    public static void j(ro1 onClick, oy2 modifier, boolean enabled, Object colors, Object content, bn0 composer,
            int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        ButtonNode.emit(composer, 1_000_005, ICON_BUTTON, (defaults & 2) != 0 ? null : modifier, isEnabled, onClick,
                () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, 6));
    }
}
