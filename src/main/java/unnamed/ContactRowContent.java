/*
 * Renders one piece of composed content through r, where kind picks the layout and the five Object
 * fields are cast per kind. For kind 0 it builds two remembered cb0 handlers, tags 0 and 1, around
 * the row's holder and passes them with the contact, message, pinned flag and user id to gb0.b.
 * For other kinds it first writes the scope's constraints into the jp0 state and then runs the ol0
 * content with a qt3 built from the scope and the remaining fields.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * One class covers two layouts chosen by kind. Kind 0 is the chat list's row: payload is the
 * row's IdHolder, selection the normalized ids of the pinned chats, text the user's own id. Any
 * other kind casts the same fields to jp0, ol0, wk, x5 and pq0.
 */
public final class ContactRowContent implements jp1 {
    public final int kind;
    public final Object payload;
    public final Object selection;
    public final Object text;
    public final Object onTap;
    public final Object onLongTap;

    public ContactRowContent(Object payload, Object selection, Object text, Object onTap, Object onLongTap, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.selection = selection;
        this.text = text;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
    }

    @Override
    public final Object r(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = q45.a;
        Object onLongTap = this.onLongTap;
        Object onTap = this.onTap;
        Object text = this.text;
        Object selection = this.selection;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                z24 rowScope = (z24) scopeArg;
                bn0 composer = (bn0) composerArg;
                int changed = ((Number) changedArg).intValue();
                to1 longTapHandler = (to1) onLongTap;
                to1 tapHandler = (to1) onTap;
                IdHolder holder = (IdHolder) payload;
                rowScope.getClass();
                // Kind 0 skips through composer.S() only when the bits under 0x11 equal 16 and
                // composer.E() is true; for example changed 0x10 can skip, 0x11 cannot.
                if ((changed & 0x11) == 16 && composer.E()) {
                    composer.S();
                } else {
                    Contact contact = holder.contact;
                    Message message = holder.message;
                    // Membership is tested on the normalized contact id. The set must hold values of
                    // that form, or every row reads as not pinned.
                    boolean selected = ((Set) selection).contains(ChatIds.normalizeId(contact.getId()));
                    String currentUserId = (String) text;
                    // The single | runs composer.f on both tapHandler and holder; a new cb0 is
                    // stored when either reports true or the slot is empty, and the long-tap
                    // handler below follows the same rule.
                    boolean invalidTap = composer.f(tapHandler) | composer.f(holder);
                    Object tapSlot = composer.N();
                    aw empty = wm0.a;
                    if (invalidTap || tapSlot == empty) {
                        tapSlot = new cb0(tapHandler, holder, 0);
                        composer.h0(tapSlot);
                    }
                    ro1 onClick = (ro1) tapSlot;
                    boolean invalidLongTap = composer.f(longTapHandler) | composer.f(holder);
                    Object longTapSlot = composer.N();
                    if (invalidLongTap || longTapSlot == empty) {
                        longTapSlot = new cb0(longTapHandler, holder, 1);
                        composer.h0(longTapSlot);
                    }
                    gb0.b(contact, message, currentUserId, onClick, selected, (ro1) longTapSlot, composer, 0);
                }
                return unit;
            }
            default: {
                hv layoutScope = (hv) scopeArg;
                bn0 composer = (bn0) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When bits 0xe are clear, 4 or 2 is added from composer.f(layoutScope) before
                // masking with 0x5b; e.g. changed 16 with f false gives 18, which matches and
                // skips if composer.E() is true, while f true gives 20 and runs the body.
                if ((((changed & 0xe) == 0 ? changed | (composer.f(layoutScope) ? 4 : 2) : changed) & 0x5b) == 18
                        && composer.E()) {
                    composer.S();
                } else {
                    jp0 state = (jp0) payload;
                    // The constraints in layoutScope.b are wrapped in gp0 and passed to target.j
                    // before the content call, so the ol0 content runs after the state holds the
                    // current value.
                    long constraints = layoutScope.b;
                    yj4 target = state.X;
                    gp0 value = new gp0(constraints);
                    target.getClass();
                    target.j(null, value);
                    ((ol0) selection).r(new qt3(layoutScope, (wk) text, (x5) onTap, (pq0) onLongTap), composer, 0);
                }
                return unit;
            }
        }
    }
}
