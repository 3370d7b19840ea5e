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

    /** The emojis the profile's emoji picker offers. */
    static final String[] EMOJIS = {"😀", "😎", "🥳", "😺", "🐶", "🦊", "🐼", "🌸", "🔥", "⭐", "🎮", "🚀"};

    /**
     * The profile screen's emoji picker: a "Dialog" node with the title and one clickable text per
     * emoji; a click hands the emoji to onPick and closes the picker; dismissing calls onDismiss.
     */
    public static void emojiPicker(Action onDismiss, DbTransaction onPick, String title, Composer composer,
            int changed, int defaults) {
        bn0 c = (bn0) composer;
        ButtonNode.emit(c, 1_000_107, DIALOG, null, true, onDismiss, () -> {
            TextComposables.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 1, 1, null, c, 0,
                    0, 0);
            for (String emoji : EMOJIS) {
                c.X(emoji.hashCode());
                Action pick = () -> {
                    onPick.invoke(emoji);
                    onDismiss.invoke();
                    return q45.a;
                };
                TextComposables.text(emoji, androidx.compose.foundation.a.f(ly2.X, true, null, pick, 0), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, true, 1, 1, null, c, 0, 0, 0);
                c.t();
            }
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
