package unnamed;

import android.content.Context;

/**
 * An appearance choice on the settings screen. Made with (context, kind), kind picks the change:
 * 0 aurora background, 1 solid background, 2 system theme, 3 light, 4 dark, 5 plain chat, 6 comic
 * chat. Made with (0, context, style), it sets the comic drawing style.
 */
public final class ContextAction implements ro1 {
    /** ContactBuffer's appearance case for each kind of the (context, kind) form. */
    private static final int[] CHANGES = {2, 5, 1, 3, 6, 4, 7};

    private final Context context;
    private final int kind;
    private final Object value;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.value = null;
    }

    public ContextAction(int kind, Context context, Object value) {
        this.context = context;
        this.kind = -1 - kind;
        this.value = value;
    }

    @Override
    public Object o() {
        if (kind >= 0) {
            ContextActions.runInContext(context, new ContactBuffer(CHANGES[kind]));
        } else {
            ContextActions.runInContext(context, new DispatchingFunction((ComicStyle) value, 4));
        }
        return q45.a;
    }
}
