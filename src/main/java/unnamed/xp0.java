/*
 * Saves the seven arguments of one contactSearchList call and replays them in the same order each
 * time the composer calls u. The second argument of u is never read; only the saved flags, with
 * bit 0 set, go along.
 */
package unnamed;

import java.util.List;

/** Recomposes ContactComposablesKt.contactSearchList with the arguments it was given. */
public final class xp0 implements hp1 {
    /**
     * A raw List, passed on as received; no element type is checked here.
     */
    public final List contacts;
    public final Callback onClick;
    public final Callback onLongClick;
    public final Callback onCall;
    public final Callback onMessage;
    public final hp1 onAdd;
    public final Action onDismiss;
    /**
     * Saved flags; u passes changed | 1, e.g. 8 becomes 9.
     */
    public final int changed;

    public xp0(List contacts, Callback onClick, Callback onLongClick, Callback onCall, Callback onMessage, hp1 onAdd,
            Action onDismiss, int changed) {
        this.contacts = contacts;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onCall = onCall;
        this.onMessage = onMessage;
        this.onAdd = onAdd;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object u(Object composer, Object ignored) {
        ContactComposablesKt.contactSearchList(contacts, onClick, onLongClick, onCall, onMessage, onAdd, onDismiss,
                (Composer) composer, CoroutineTimeouts.updateChangedFlags(changed | 1));
        return q45.a;
    }
}
