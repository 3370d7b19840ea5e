/*
 * Builds one of two composable bodies and runs it each time the composer calls u. The constructor
 * used fixes kind, and each constructor fills only the fields its own kind reads, leaving the rest
 * null or 0. Kind 0 passes its six saved arguments straight on. Kind 1 reads and writes the two
 * MutableState fields, so the search field and both toggling actions share isSearching and query.
 */
package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * Two composable bodies of the contacts screen, chosen by the constructor: kind 0 recomposes
 * ContactComposablesKt.contactAvatar with its arguments; kind 1 is the contact list's top bar:
 * the back button, then either the title or the search field, then the search or clear button.
 */
public final class tp0 implements hp1 {
    /**
     * 0 from the first constructor and 1 from the second; u branches on it and reads no field that
     * belongs to the other kind.
     */
    public final int kind;
    public final Contact contact;
    public final Action onClick;
    public final Action onCall;
    public final Action onVideo;
    public final Action onInfo;
    /**
     * The flags saved for kind 0; u ors in 1 before passing them on, so bit 0 is always set there,
     * e.g. 4 becomes 5.
     */
    public final int changed;
    public final MutableState isSearching;
    public final Dismisser dismisser;
    public final MutableState query;
    public final Action onDismiss;

    public tp0(Contact contact, Action onClick, Action onCall, Action onVideo, Action onInfo, int changed) {
        this.kind = 0;
        this.contact = contact;
        this.onClick = onClick;
        this.onCall = onCall;
        this.onVideo = onVideo;
        this.onInfo = onInfo;
        this.changed = changed;
        this.isSearching = null;
        this.dismisser = null;
        this.query = null;
        this.onDismiss = null;
    }

    /**
     * u casts isSearching's value to Boolean and query's value to String, so the states passed
     * here must hold those types.
     */
    public tp0(sr3 colors, MutableState isSearching, Dismisser dismisser, MutableState query, Action onDismiss) {
        this.kind = 1;
        this.contact = null;
        this.onClick = null;
        this.onCall = null;
        this.onVideo = null;
        this.onInfo = null;
        this.changed = 0;
        this.isSearching = isSearching;
        this.dismisser = dismisser;
        this.query = query;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object u(Object composer, Object changedArg) {
        if (kind == 0) {
            ContactComposablesKt.contactAvatar(contact, onClick, onCall, onVideo, onInfo, (Composer) composer,
                    CoroutineTimeouts.updateChangedFlags(changed | 1));
            return q45.a;
        }
        bn0 c = (bn0) composer;
        // & 3 keeps the two lowest bits of the flags: 6 gives 2, and if c.E() is also true, u
        // returns before every call below; 7 gives 3 and goes on.
        if ((((Integer) changedArg) & 3) == 2 && c.E()) {
            c.S();
            return q45.a;
        }
        t25.j(onDismiss, null, false, null, new ContactsUiLambda(20, (byte) 0), c, 0, 14);
        // The cast unboxes the state's value, so isSearching must hold a non-null Boolean here.
        if ((Boolean) isSearching.getValue()) {
            c.X(1);
            // The field shows query's current value and writes each edit back into query, so the
            // next recomposition shows the edited text.
            ub3.b((String) query.getValue(), value -> {
                query.setValue(value);
                return q45.a;
            }, null, false, null, null, null, false, null, null, null, true, 1, 1, null, null, c, 0, 0, 4);
            // Closing the search clears the query, so the whole list shows again.
            t25.j(() -> {
                query.setValue("");
                isSearching.setValue(Boolean.FALSE);
                return q45.a;
            }, null, false, null, new ContactsUiLambda(28, (byte) 0), c, 0, 14);
        } else {
            c.X(2);
            new ContactsUiLambda(18, (byte) 0).u(c, 0);
            // Opening the search sets isSearching to true first and then asks the dismisser for
            // focus; the next recomposition takes the search branch.
            t25.j(() -> {
                isSearching.setValue(Boolean.TRUE);
                dismisser.requestFocus();
                return q45.a;
            }, null, false, null, new ContactsUiLambda(22, (byte) 0), c, 0, 14);
        }
        // Both branches end here with the same call; only the early return above skips it.
        c.q(false);
        return q45.a;
    }
}
