/*
 * Composes one chat row: an avatar box, a clickable text column with a status line, then trailing
 * icons or a single action, styled by the compact, grouped and notes flags. Each layout node
 * repeats the same emit sequence on comp, and each optional piece is wrapped in a comp.X group
 * with its own key, closed by comp.q(false), while comp.q(true) ends a node. Click handlers are
 * kept in comp slots and rebuilt only when comp.f or comp.g reports true or the slot holds wm0.a.
 * All fields come from the constructor and are only read here.
 */
package unnamed;

import java.io.File;
import java.util.Locale;

public final class ChatItemContent implements hp1 {
    public final boolean compact;
    public final boolean grouped;
    public final ro1 onClick;
    public final boolean notes;
    public final sr3 colors;
    public final ro1 primaryAction;
    public final ro1 secondaryAction;
    public final String imageSource;
    public final String subtitle;
    public final String text;
    public final String title;
    public final String kind;
    public final k13 selected;
    public final boolean outgoing;
    public final boolean typing;

    @Override
    public final Object u(Object p1, Object p2) {
        bn0 comp = (bn0) p1;
        // When the low two bits of p2 equal 2 and comp.E() is true, only comp.S() runs and nothing
        // below is emitted.
        if ((((Integer) p2).intValue() & 3) == 2 && comp.E()) {
            comp.S();
        } else {
            fs rowAlignment = ls1.n0;
            y24 rowPolicy = x24.b(ku2.a_2, rowAlignment, comp, 48);
            int rowHash = comp.P;
            bg3 rowLocals = comp.m();
            ly2 modifierCompanion = ly2.X;
            oy2 rowModifier = u32.M(comp, modifierCompanion);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            // Opening the row node: comp.l gets the factory when comp.O is set, otherwise comp.k0
            // runs; then policy, locals and modifier are applied, and the hash is written only
            // when comp.O is set or the stored value differs from rowHash.
            comp.b0();
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(comp, setMeasurePolicy, rowPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(comp, setLocals, rowLocals);
            q setHash = sm0.g;
            if (comp.O || !v32.m(comp.N(), rowHash)) {
                d10.v(rowHash, comp, rowHash, setHash);
            }
            rm0 setModifier = sm0.d;
            bo2.I(comp, setModifier, rowModifier);
            oy2 avatarSize = androidx.compose.foundation.layout.c.l(modifierCompanion, 36.0F);
            boolean compact = this.compact;
            boolean grouped = this.grouped;
            // Avatar shape: compact rows use r24.a(10f), grouped ones r24.a(13f), plain ones
            // r24.a; compact wins when both flags are set.
            oy2 avatarClipped = g4.p(avatarSize, compact ? r24.a(10.0F) : grouped ? r24.a(13.0F) : r24.a);
            sr3 colorScheme = this.colors;
            // Background: compact takes colors.C at 0.75 through ii0.c, grouped takes li0.a at
            // 0.8, plain rows use colors.o unchanged.
            long avatarBackground = compact ? ii0.c(0.75F, colorScheme.C) : (grouped ? ii0.c(0.8F, li0.a) : colorScheme.o);
            oy2 avatarModifier = androidx.compose.foundation.a.b(avatarClipped, avatarBackground, ku2.k);
            ts2 boxPolicy = wu.e(ls1.h0, false);
            int boxHash = comp.P;
            bg3 boxLocals = comp.m();
            oy2 boxModifier = u32.M(comp, avatarModifier);
            comp.b0();
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.k0();
            }
            bo2.I(comp, setMeasurePolicy, boxPolicy);
            bo2.I(comp, setLocals, boxLocals);
            if (comp.O || !v32.m(comp.N(), boxHash)) {
                d10.v(boxHash, comp, boxHash, setHash);
            }
            bo2.I(comp, setModifier, boxModifier);
            String str = this.imageSource;
            Object imageModel = str;
            String text = this.text;
            // Plain rows hand title, text and subtitle to Avatars.ContactAvatar; compact or
            // grouped rows draw an image or fall back to initials.
            if (!grouped && !compact) {
                comp.X(-433782871);
                long avatarColor = colorScheme.s;
                long fontSize = is2.j(16);
                boolean flag = colorScheme.a;
                Avatars.ContactAvatar(str, this.title, text, this.subtitle, avatarColor, null, fontSize, 5.0F, flag, null, comp, 0xD80000, 0x620);
                comp.q(false);
            } else {
                comp.X(-435263028);
                // The image is used only when imageSource is non-null and hl4.F0 returns false for
                // it.
                if (imageModel != null && !hl4.F0(str)) {
                    comp.X(-435211010);
                    // local paths are loaded as files, remote ones by URL
                    zn2.a(!ol4.r0(str, "http", false) ? new File(str) : imageModel, null, androidx.compose.foundation.layout.c.c, oq0.a, comp, 0x1801B0, 0xFC8);
                    comp.q(false);
                } else {
                    comp.X(-434636673);
                    String initials;
                    // Grouped rows pass 2 to hl4.X0 and others 1; Locale.ROOT keeps the
                    // upper-casing independent of the device locale.
                    if (grouped) {
                        initials = hl4.X0(2, text).toUpperCase(Locale.ROOT);
                    } else {
                        initials = hl4.X0(1, text).toUpperCase(Locale.ROOT);
                    }
                    long initialsColor;
                    // Initials colour is ae3.a over colors.C for compact rows and colors.v
                    // otherwise; size is 13 for grouped rows and 16 otherwise.
                    if (compact) {
                        initialsColor = ae3.a(colorScheme.C);
                    } else {
                        initialsColor = colorScheme.v;
                    }
                    mv4.b(initials, null, initialsColor, grouped ? is2.j(13) : is2.j(16), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0x30000, 0, 0x1FFD2);
                    comp.q(false);
                }
                comp.q(false);
            }
            comp.q(true);
            zn2.c(comp, androidx.compose.foundation.layout.c.p(modifierCompanion, 12.0F));
            oy2 weighted = z24.a();
            ro1 onClick = this.onClick;
            boolean clickChanged = comp.f(onClick);
            Object clickHandler = comp.N();
            aw empty = wm0.a;
            // A zt wrapping onClick is stored with comp.h0 only when comp.f(onClick) is true or
            // the slot read by comp.N() holds wm0.a; otherwise the stored handler is reused.
            if (clickChanged || clickHandler == empty) {
                clickHandler = new zt(2, onClick);
                comp.h0(clickHandler);
            }
            oy2 clickable = androidx.compose.foundation.a.f(weighted, grouped, null, (ro1) clickHandler, 6);
            dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, comp, 0);
            int columnHash = comp.P;
            bg3 columnLocals = comp.m();
            oy2 columnModifier = u32.M(comp, clickable);
            comp.b0();
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.k0();
            }
            bo2.I(comp, setMeasurePolicy, columnPolicy);
            bo2.I(comp, setLocals, columnLocals);
            if (comp.O || !v32.m(comp.N(), columnHash)) {
                d10.v(columnHash, comp, columnHash, setHash);
            }
            bo2.I(comp, setModifier, columnModifier);
            long textColor = ((pi0) comp.k(qi0.a)).q;
            ok4 typographyKey = e45.a;
            mv4.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((d45) comp.k(typographyKey)).h, comp, 0, 0, 65530);
            boolean notes = this.notes;
            boolean outgoing = this.outgoing;
            boolean typing = this.typing;
            String status;
            // Precedence is notes, compact, grouped, typing, outgoing, then default, so a grouped
            // row that is also typing shows the grouped string. Only the last two read resources
            // through vr2.y, closing their group after the read.
            if (notes) {
                comp.X(-318982732);
                comp.q(false);
                status = "\u0417\u0430\u043c\u0435\u0442\u043a\u0438, \u0444\u0430\u0439\u043b\u044b \u0438 \u0441\u0441\u044b\u043b\u043a\u0438";
            } else if (compact) {
                comp.X(776660754);
                comp.q(false);
                status = "\u041b\u0435\u043d\u0442\u0430 \u043d\u043e\u0432\u043e\u0441\u0442\u0435\u0439";
            } else if (grouped) {
                comp.X(-2026614653);
                comp.q(false);
                status = "\u0413\u0440\u0443\u043f\u043f\u043e\u0432\u043e\u0439 \u0447\u0430\u0442 \u00b7 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u0434\u043b\u044f \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043a";
            } else if (typing) {
                comp.X(330964616);
                comp.q(false);
                status = "\u043f\u0435\u0447\u0430\u0442\u0430\u0435\u0442...";
            } else if (outgoing) {
                comp.X(46137470);
                status = vr2.y(2131755260, comp);
                comp.q(false);
            } else {
                comp.X(46140031);
                status = vr2.y(2131755259, comp);
                comp.q(false);
            }
            long statusColor;
            // Status colour: notes use colors.D, compact colors.C, grouped li0.a at 0.9, typing or
            // outgoing colors.D, all others colors.t.
            if (notes) {
                statusColor = colorScheme.D;
            } else {
                statusColor = compact ? colorScheme.C : (grouped ? ii0.c(0.9F, li0.a) : (!typing && !outgoing ? colorScheme.t : colorScheme.D));
            }
            mv4.b(status, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((d45) comp.k(typographyKey)).o, comp, 0, 0, 65530);
            comp.q(true);
            // Only plain rows, neither grouped, compact nor notes, get the connection icon and
            // both action buttons; the rest get one button.
            if (!grouped && !compact && !notes) {
                comp.X(-2074742550);
                String kind = this.kind;
                // Kind "wifi" selects gs2.A() and "bluetooth" fc2.w(); any other kind follows
                // direction, so an outgoing row with kind "usb" gets gs2.A().
                sz1 connectionIcon = v32.m(kind, "wifi") ? gs2.A() : (v32.m(kind, "bluetooth") ? fc2.w() : (outgoing ? gs2.A() : fc2.w()));
                // Icon tint is colors.D when outgoing, colors.u otherwise.
                long iconColor = outgoing ? colorScheme.D : colorScheme.u;
                xx1.a(connectionIcon, null, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.l(modifierCompanion, 20.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), iconColor, comp, 432, 0);
                ol0 primaryIcon = g4.h;
                t25.j(this.primaryAction, null, false, null, primaryIcon, comp, 0x30000, 30);
                ol0 secondaryIcon = g4.i;
                t25.j(this.secondaryAction, null, false, null, secondaryIcon, comp, 0x30000, 30);
                comp.q(false);
            } else {
                comp.X(-2073434350);
                // The x80 over onClick, selected and compact is rebuilt when comp.g(compact) or
                // comp.f(onClick) is true or the slot holds wm0.a; the non-short-circuit | makes
                // both checks run every time.
                boolean changed = comp.g(compact) | comp.f(onClick);
                Object actionHandler = comp.N();
                if (changed || actionHandler == empty) {
                    actionHandler = new x80(0, onClick, this.selected, compact);
                    comp.h0(actionHandler);
                }
                t25.j((ro1) actionHandler, null, false, null, wj.N(-1790939638, new z80(compact), comp), comp, 0x30000, 30);
                comp.q(false);
            }
            comp.q(true);
        }
        return q45.a;
    }

    public ChatItemContent(boolean z, boolean z2, sr3 colorScheme, ro1 action, boolean z3, String str, boolean z4, ro1 action2, ro1 action3, String str2, String str3, String str4, String str5, boolean z5, k13 mutableState) {
        this.compact = z;
        this.grouped = z2;
        this.colors = colorScheme;
        this.onClick = action;
        this.notes = z3;
        this.kind = str;
        this.outgoing = z4;
        this.primaryAction = action2;
        this.secondaryAction = action3;
        this.imageSource = str2;
        this.text = str3;
        this.title = str4;
        this.subtitle = str5;
        this.typing = z5;
        this.selected = mutableState;
    }
}
