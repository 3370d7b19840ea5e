package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * An action on a Context. Made with (context, kind), it is an appearance choice on the settings
 * screen: 0 aurora background, 1 solid background, 2 system theme, 3 light, 4 dark, 5 plain chat,
 * 6 comic chat. Made with (kind, context, value): kind 0 sets the comic drawing style value, kind 1
 * copies the text value to the clipboard.
 */
public final class ContextAction implements DispatcherProvider {
    /** ContactBuffer's appearance case for each kind of the (context, kind) form. */
    private static final int[] CHANGES = {2, 5, 1, 3, 6, 4, 7};

    private final Context context;
    private final int kind;
    private final Object value;
    private final boolean withValue;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.value = null;
        this.withValue = false;
    }

    public ContextAction(int kind, Context context, Object value) {
        this.context = context;
        this.kind = kind;
        this.value = value;
        this.withValue = true;
    }

    @Override
    public Object invoke() {
        if (!withValue) {
            ContextActions.runInContext(context, new ContactBuffer(CHANGES[kind]));
        } else if (kind == 0) {
            ContextActions.runInContext(context, new DispatchingFunction((ComicStyle) value, 4));
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("qky", String.valueOf(value)));
        }
        return q45.a;
    }
}
