package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose Material's AlertDialog under a file-given name: a "Dialog" node with its
 * title, text and buttons composed inside; dismissing (a click on the dialog node outside the
 * buttons) calls onDismissRequest.
 */
public final class Dialogs {
    static final MeasurePolicy DIALOG = ButtonNode.named("Dialog");

    private Dialogs() {
    }

    public static void alertDialog(Callback0 onDismissRequest, Object confirmButton, oy2 modifier, Object dismissButton,
            Object title, Object text, Object shape, long backgroundColor, long contentColor, long titleColor,
            long textColor, Object properties, Composer composer, int changed, int defaults) {
        bn0 c = (bn0) composer;
        ButtonNode.emit(c, 1_000_106, DIALOG, modifier, true, onDismissRequest::invoke, () -> {
            slot(c, 1, title);
            slot(c, 2, text);
            slot(c, 3, confirmButton);
            slot(c, 4, dismissButton);
        });
    }

    private static void slot(bn0 composer, int key, Object content) {
        composer.X(key);
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.t();
    }
}
