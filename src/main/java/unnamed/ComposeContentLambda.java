/*
 * Renders one of three blocks from values captured at construction: a feed-sources summary (kind
 * 0), a contact row with avatar, online status, name, action buttons and chevron (kind 1), or a
 * single yg.c call fed two wj.N-wrapped values built from ca0 and sp0 (kind 2). Each constructor
 * sets kind and spreads its arguments over the six shared fields, and u casts them back by kind,
 * so a constructor's field layout and its matching case must change together. u receives the bn0
 * and an Integer flag word, and it returns q45.a from every branch. Kinds 0 and 1 emit each node
 * through the same fixed sequence of bn0 calls, starting with b0() and later followed by q(true).
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;

/**
 * u is the only method here; the three constructors differ in argument order and in which field
 * each argument lands in, which is why most fields are typed Object.
 */
public final class ComposeContentLambda implements hp1 {
    /**
     * Set by the constructor: 0 for the feed summary, 1 for the contact row, 2 for the slot
     * variant; u sends every value other than 0 and 1 to its default branch. The primary field
     * holds the sources list (0), the gradient colour list (1) or the hp1 content (2).
     */
    public final int kind;

    // Captured values; their meaning depends on the kind.
    public final Object primary;
    /**
     * Used by every kind: kind 0 reads s and C, kind 1 reads u, D, a, z and j, and kind 2 passes
     * it into sp0.
     */
    public final sr3    colors;
    /**
     * Holds the feedItems list in kind 0, the Contact in kind 1 and otherState in kind 2.
     */
    public final Object secondary;
    /**
     * Holds the click handler in kind 0, the chat button handler in kind 1 and the handler wrapped
     * in ca0 in kind 2.
     */
    public final ro1    action;
    /**
     * Holds the fallback text in kind 0 (may be null), the settings handler in kind 1 and the
     * label passed to sp0 in kind 2.
     */
    public final Object tertiary;
    /**
     * Holds the k13 state given to z90 in kind 0, the edit handler in kind 1 and the state passed
     * to sp0 in kind 2.
     */
    public final Object quaternary;

    // ── Kind 2 : two composable slots passed to yg.c ──────────────────────────
    public ComposeContentLambda(ro1 onAction, hp1 content,
                                String label, k13 state,
                                k13 otherState, sr3 colors) {
        // otherState goes to secondary and state to quaternary, the reverse of the argument order.
        // The default branch reads them back with the same crossing, so sp0 still gets state
        // before otherState.
        this.kind       = 2;
        this.action     = onAction;
        this.primary    = content;
        this.tertiary   = label;
        this.quaternary = state;
        this.secondary  = otherState;
        this.colors     = colors;
    }

    /**
     * Casts obj to bn0 and obj2 to the Integer flag word, then builds the branch chosen by kind.
     */
    @Override
    public final Object u(Object obj, Object obj2) {
        bn0 composer = (bn0) obj;
        int changed  = (int) ((Integer) obj2).intValue();
        Unit unit = q45.a;

        switch (this.kind) {
            case 0: {
                // ── Feed sources summary ──────────────────────────────────────
                sr3  colors         = this.colors;
                // accentColor (colors.s) is only read through ii0.c with factor 0.85f, once for
                // the source list and once for the item count, so both lines share the same
                // derived colour.
                long accentColor    = colors.s;
                bn0  columnComposer = composer;
                List   sources   = (List) this.primary;
                List   feedItems = (List) this.secondary;
                String fallback  = (String) this.tertiary;
                k13    state     = (k13) this.quaternary;

                // Bit test on the flags: with changed = 6, 6 & 3 = 2, so if E() also returns true
                // only S() runs and nothing else is emitted. With changed = 7, or with E() false,
                // the whole column is built.
                if ((changed & 3) == 2 && columnComposer.E()) {
                    columnComposer.S();
                } else {
                    dj0 col = bj0.a(ku2.c_2, ls1.p0, columnComposer, 0);
                    // keyHash is read from P before the node is set up; it is compared later
                    // through v32.m against N() to decide whether d10.v must run.
                    int keyHash = columnComposer.P;
                    bg3 locals = columnComposer.m();
                    oy2 modifier = u32.M(columnComposer, ly2.X);
                    tm0.g.getClass();
                    sn0 nodeFactory = sm0.b;
                    columnComposer.b0();
                    // O picks between l(nodeFactory) and k0(); both paths then get the same bo2.I
                    // setters, so the order b0, then l or k0, then the setters must stay fixed.
                    if (columnComposer.O) { columnComposer.l(nodeFactory); } else { columnComposer.k0(); }
                    bo2.I(columnComposer, sm0.f, col);
                    bo2.I(columnComposer, sm0.e, locals);
                    q setKeyHash = sm0.g;
                    // d10.v runs when O is true or when v32.m finds that N() differs from keyHash;
                    // otherwise the stored value is left as it is.
                    if (columnComposer.O || !v32.m(columnComposer.N(), keyHash)) {
                        d10.v(keyHash, columnComposer, keyHash, setKeyHash);
                    }
                    bo2.I(columnComposer, sm0.d, modifier);

                    // The heading is "Источники" (Sources) for two or more entries and "Источник"
                    // otherwise, so an empty list still gets the singular form.
                    String title = sources.size() > 1 ? "Источники" : "Источник";
                    long light = colors.C;
                    dn1 fontWeight = dn1.g0;
                    mv4.b(title, null, light, is2.j(12), null, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, columnComposer, 199680, 0, 131026);

                    // The text is built by ci0.J0 from the sources list, with ", " passed as the
                    // separator argument.
                    String sourceList = ci0.J0(sources, ", ", null, null, null, 62);
                    // When hl4.F0 accepts the joined text, fallback replaces it, and "не заданы"
                    // (not set) is used if fallback is null, so a null fallback never reaches
                    // mv4.b.
                    if (hl4.F0(sourceList)) {
                        sourceList = fallback != null ? fallback : "не заданы";
                    }

                    long secondaryColor = ii0.c(0.85f, accentColor);
                    long bodySize       = is2.j(13);
                    long bodyLineHeight = is2.j(18);
                    mv4.b(sourceList,
                        androidx.compose.foundation.layout.a.m(ly2.X, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                        secondaryColor, bodySize, null, null, null, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null,
                        columnComposer, 3120, 6, 130032);

                    zn2.c(columnComposer, androidx.compose.foundation.layout.c.f(ly2.X, 16.0f));

                    long light2 = colors.C;
                    mv4.b("Материалов в ленте", null, light2, is2.j(12), null,
                        dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        columnComposer, 199686, 0, 131026);

                    // The count is the raw size of feedItems, so 3 feed items give "3"; it does
                    // not depend on the sources list.
                    String count = String.valueOf(feedItems.size());
                    long countColor = ii0.c(0.85f, accentColor);
                    long countSize  = is2.j(13);
                    mv4.b(count,
                        androidx.compose.foundation.layout.a.m(ly2.X, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                        countColor, countSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        columnComposer, 3120, 0, 131056);

                    zn2.c(columnComposer, androidx.compose.foundation.layout.c.f(ly2.X, 16.0f));

                    // Static hint that the refresh rate is set in the profile. It is the only text
                    // in this column given 0L as its colour instead of colors.C or an ii0.c value.
                    mv4.b("Частота обновления настраивается в профиле, раздел «Новостные ленты».",
                        null, 0L, is2.j(12), null, null, null, 0L, null, null,
                        is2.j(17), 0, false, 0, 0, null, columnComposer, 3078, 6, 130038);

                    zn2.c(columnComposer, androidx.compose.foundation.layout.c.f(ly2.X, 14.0f));

                    // Click handler is remembered until the action changes
                    ro1 onClick = this.action;
                    // f(onClick) is called first and N() second. A new z90 over onClick and state
                    // is built and stored with h0 only when f returned true or N() yields wm0.a;
                    // otherwise the earlier z90 is reused.
                    boolean actionChanged = columnComposer.f(onClick);
                    Object remembered = columnComposer.N();
                    if (actionChanged || remembered == wm0.a) {
                        remembered = (Object)new z90(onClick, state, 1);
                        columnComposer.h0(remembered);
                    }
                    // The container modifier chains g4.p with r24.a(12f), then a.b with colors.C
                    // passed through ii0.c at 0.16f and ku2.k. pu.l gets the remembered handler,
                    // this modifier, and a wj.N value wrapping aa0 over colors.
                    oy2 boxMod = g4.p(ly2.X, r24.a(12.0f));
                    boxMod = androidx.compose.foundation.a.b(boxMod, ii0.c(0.16f, colors.C), ku2.k);
                    pu.l((ro1)remembered, boxMod, false, null, null, null,
                        wj.N(1_093_886_356, new aa0(colors, 1), columnComposer), columnComposer, (int)805_306_368, (int)508);

                    // Pairs with the b0() at the start of this branch and must stay last, after
                    // every node above it.
                    composer.q(true);
                }
                return unit;
            }

            case 1: {
                // ── Contact row ────────────────────────────────────────────────
                sr3  colors         = this.colors;
                // mutedColor (colors.u) is used for the offline status text and the chevron tint.
                // textSecondary (colors.D) is used for the online border, the online status, the
                // QKy tag and, through colors.D, the chat button.
                long mutedColor     = colors.u;
                long textSecondary  = colors.D;
                bn0  rowComposer    = composer;
                int rowChanged = (int)changed;
                List     gradientColors = (List) this.primary;
                Contact  contact        = (Contact) this.secondary;
                ro1      onSettings     = (ro1) this.tertiary;
                ro1      onEdit         = (ro1) this.quaternary;

                // Same rule as kind 0: (changed & 3) == 2 together with E() true leaves only the
                // S() call.
                if ((int)(rowChanged & 3) == 2 && rowComposer.E()) {
                    rowComposer.S();
                } else {
                    oy2 base = ly2.X;
                    float sixteenDp = (float)16;
                    oy2 fillRow = androidx.compose.foundation.layout.a.i(base, sixteenDp);
                    fs centerVert = ls1.n0;
                    yi spacedBy = ku2.a_2;
                    // The outer row passes ku2.a_2 and ls1.n0 to x24.b with 48. The nodeFactory,
                    // factory1, modSetter1, compInv1 and layoutSetter1 values taken here are
                    // reused by every nested node below.
                    y24 rowPolicy = x24.b(spacedBy, centerVert, rowComposer, 48);
                    int rowSlot   = rowComposer.P;
                    bg3 rowLocals = rowComposer.m();
                    oy2 rowMod = u32.M(rowComposer, fillRow);
                    tm0.g.getClass();
                    sn0 nodeFactory = sm0.b;
                    // This branch has six b0() calls (row, start column, avatar box, text column,
                    // name row, action row) and six q(true) calls in reverse order, as the inline
                    // comments mark. Adding a node means adding both calls at matching places.
                    rowComposer.b0();
                    if (rowComposer.O) { rowComposer.l(nodeFactory); } else { rowComposer.k0(); }
                    dj factory1 = sm0.f;
                    bo2.I(rowComposer, factory1, rowPolicy);
                    rm0 modSetter1 = sm0.e;
                    bo2.I(rowComposer, modSetter1, rowLocals);
                    q compInv1 = sm0.g;
                    if (rowComposer.O || !v32.m(rowComposer.N(), rowSlot)) {
                        d10.v(rowSlot, rowComposer, rowSlot, compInv1);
                    }
                    rm0 layoutSetter1 = sm0.d;
                    bo2.I(rowComposer, layoutSetter1, rowMod);

                    // ── Аватар ────────────────────────────────────────────────
                    es start = ls1.q0;
                    float sixtyFourDp = (float)64;
                    // The start column is built on c.p(base, 64). It holds the avatar box, a 6
                    // spacer and the status label.
                    oy2 stackMod  = androidx.compose.foundation.layout.c.p(base, sixtyFourDp);
                    zi alignment = ku2.c_2;
                    dj0 stackPolicy = bj0.a(alignment, start, rowComposer, 48);
                    int slot2        = rowComposer.P;
                    bg3 locals2      = rowComposer.m();
                    oy2 modStack = u32.M(rowComposer, stackMod);
                    rowComposer.b0();
                    if (rowComposer.O) { rowComposer.l(nodeFactory); } else { rowComposer.k0(); }
                    bo2.I(rowComposer, factory1, stackPolicy);
                    bo2.I(rowComposer, modSetter1, locals2);
                    if (rowComposer.O || !v32.m(rowComposer.N(), slot2)) {
                        d10.v(slot2, rowComposer, slot2, compInv1);
                    }
                    bo2.I(rowComposer, layoutSetter1, modStack);

                    // Круг с градиентом + обводка онлайн
                    oy2 sizedMod  = androidx.compose.foundation.layout.c.l(base, sixtyFourDp);
                    q24 clipShape      = r24.a;
                    oy2 clipped   = g4.p(sizedMod, clipShape);
                    // The avatar circle is c.l(base, 64), clipped with r24.a and filled by hl2
                    // over gradientColors. The same r24.a shape is reused for the border and for
                    // the online dot.
                    oy2 gradient  = androidx.compose.foundation.a.a(clipped,
                        new hl2(gradientColors, 0L, 9_187_343_241_974_906_880L));
                    float onlineStroke = (float)2;
                    // Online contacts get a 2-unit border in textSecondary through ii0.c(0.5f,
                    // ...). Offline ones get ii0.f, so hs2.o still applies the stroke, but with
                    // that colour.
                    long   onlineBorderColor = contact.isOnline()
                        ? ii0.c(0.5f, textSecondary)
                        : ii0.f;
                    oy2 avatarBg  = hs2.o(gradient, onlineStroke, onlineBorderColor, clipShape);

                    ts2 boxPolicy   = wu.e(ls1.h0, false);
                    int slot3        = rowComposer.P;
                    bg3 locals3      = rowComposer.m();
                    oy2 boxMod  = u32.M(rowComposer, avatarBg);
                    rowComposer.b0();
                    if (rowComposer.O) { rowComposer.l(nodeFactory); } else { rowComposer.k0(); }
                    bo2.I(rowComposer, factory1, boxPolicy);
                    bo2.I(rowComposer, modSetter1, locals3);
                    if (rowComposer.O || !v32.m(rowComposer.N(), slot3)) {
                        d10.v(slot3, rowComposer, slot3, compInv1);
                    }
                    bo2.I(rowComposer, layoutSetter1, boxMod);

                    // fg5.b receives the avatar path, emoji, name and id together, along with
                    // li0.g, size is2.j(28), 10f and colors.a.
                    fg5.b(contact.getAvatarPath(), contact.getAvatarEmoji(),
                        contact.getName(), contact.getId(),
                        li0.g, null, is2.j(28), 10.0f,
                        colors.a, null, rowComposer, 14_155_776, 1_568);

                    // isOnline() is read separately for the border, the dot and the status text
                    // and colour, so all of them follow the Contact's current value.
                    if (contact.isOnline()) {
                        // Each branch calls X with its own constant, and both are followed by the
                        // shared q(false), so the calls stay balanced whether or not the dot is
                        // emitted.
                        rowComposer.X(-1_402_590_602);
                        oy2 dotMod = androidx.compose.foundation.layout.c.l(base, sixteenDp);
                        gs lowerEnd = ls1.l0;
                        oy2 alignedDot = androidx.compose.foundation.layout.b.a.a(dotMod, lowerEnd);
                        oy2 bordered   = androidx.compose.foundation.a.b(alignedDot, colors.z, clipShape);
                        float borderDp = (float)3;
                        // The online dot is c.l(base, 16) aligned at ls1.l0 inside the avatar box,
                        // with background colors.z and a 3-unit border in colors.j; it is passed
                        // to wu.a.
                        oy2 dotWithBorder = hs2.o(bordered, borderDp, colors.j, clipShape);
                        wu.a(dotWithBorder, rowComposer, 0);
                    } else {
                        rowComposer.X(-1_417_785_872);
                    }
                    rowComposer.q(false);

                    rowComposer.q(true); // close avatar Box

                    // Spacer 6dp
                    zn2.c(rowComposer, androidx.compose.foundation.layout.c.f(base, 6.0f));

                    // онлайн/оффлайн label
                    String statusText  = contact.isOnline() ? "В сети" : "был недавно";
                    // The status reads "В сети" (online) in textSecondary, otherwise "был недавно"
                    // (seen recently) in mutedColor, at size is2.j(9).
                    long statusColor   = contact.isOnline() ? textSecondary : mutedColor;
                    mv4.b(statusText, null, statusColor, is2.j(9),
                        null, dn1.e0, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        rowComposer, 199680, 3_456, 118738);

                    rowComposer.q(true); // close start-column

                    // ── Текст ─────────────────────────────────────────────────
                    zn2.c(rowComposer, androidx.compose.foundation.layout.c.p(base, sixteenDp));

                    // The text column takes z24.a() as its modifier and comes after the 16 spacer.
                    // It holds the name row, a 12 spacer and the action row.
                    oy2 weighted = z24.a();
                    dj0 textColumn = bj0.a(alignment, ls1.p0, rowComposer, 0);
                    int textSlot       = rowComposer.P;
                    bg3 textLocals     = rowComposer.m();
                    oy2 textMod  = u32.M(rowComposer, weighted);
                    rowComposer.b0();
                    if (rowComposer.O) { rowComposer.l(nodeFactory); } else { rowComposer.k0(); }
                    bo2.I(rowComposer, factory1, textColumn);
                    bo2.I(rowComposer, modSetter1, textLocals);
                    if (rowComposer.O || !v32.m(rowComposer.N(), textSlot)) {
                        d10.v(textSlot, rowComposer, textSlot, compInv1);
                    }
                    bo2.I(rowComposer, layoutSetter1, textMod);

                    y24 nameRow = x24.b(spacedBy, ls1.m0, rowComposer, 48);
                    int nameSlot   = rowComposer.P;
                    bg3 nameLocals = rowComposer.m();
                    oy2 fillW = androidx.compose.foundation.layout.c.d(base, 1.0f);
                    oy2 nameMod    = u32.M(rowComposer, fillW);
                    rowComposer.b0();
                    if (rowComposer.O) { rowComposer.l(nodeFactory); } else { rowComposer.k0(); }
                    bo2.I(rowComposer, factory1, nameRow);
                    bo2.I(rowComposer, modSetter1, nameLocals);
                    if (rowComposer.O || !v32.m(rowComposer.N(), nameSlot)) {
                        d10.v(nameSlot, rowComposer, nameSlot, compInv1);
                    }
                    bo2.I(rowComposer, layoutSetter1, nameMod);

                    // Имя контакта
                    String displayName = hs2.K(contact.getName(), contact.getId());
                    ok4 localColors     = qi0.a;
                    long nameColor      = ((pi0) rowComposer.k(localColors)).q;
                    dn1 w600            = dn1.g0;
                    // LayoutWeightElement(1f, false) gives the name the free width of the row
                    // without forcing it to fill, which leaves room for the QKy tag after it.
                    mv4.b(displayName, new LayoutWeightElement(1f, false), nameColor,
                        is2.j(20), null, w600, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, rowComposer, 199680, 3_120, 120_784);

                    // App users get a 4 spacer and a "QKy" tag in textSecondary at 0.8f with
                    // weight dn1.i0. The X and q(false) calls pair up as they do for the online
                    // dot.
                    if (contact.isAppUser()) {
                        rowComposer.X(1_726_122_971);
                        zn2.c(rowComposer, androidx.compose.foundation.layout.c.p(base, 4.0f));
                        long qkColor = ii0.c(0.8f, textSecondary);
                        dn1 w300 = dn1.i0;
                        mv4.b("QKy", androidx.compose.foundation.layout.a.g(base, -2.0f),
                            qkColor, is2.j(10), null, w300, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, rowComposer, 199734, 0, 131024);
                    } else {
                        rowComposer.X(1_709_212_037);
                    }
                    rowComposer.q(false);

                    rowComposer.q(true); // close name row

                    // ── Кнопки действий ───────────────────────────────────────
                    zn2.c(rowComposer, androidx.compose.foundation.layout.c.f(base, 12.0f));
                    // The spacing of the action row comes from a bj built with 16f, true and q.o0.
                    // All three bq0.a buttons below share size 46 and icon size 22.
                    y24 actionRow = x24.b(new bj(16.0f, true, q.o0), centerVert, rowComposer, 54);
                    int actionSlot = rowComposer.P;
                    bg3 actionLocals = rowComposer.m();
                    oy2 actionMod = u32.M(rowComposer, base);
                    rowComposer.b0();
                    if (rowComposer.O) { rowComposer.l(nodeFactory); } else { rowComposer.k0(); }
                    bo2.I(rowComposer, factory1, actionRow);
                    bo2.I(rowComposer, modSetter1, actionLocals);
                    if (rowComposer.O || !v32.m(rowComposer.N(), actionSlot)) {
                        d10.v(actionSlot, rowComposer, actionSlot, compInv1);
                    }
                    bo2.I(rowComposer, layoutSetter1, actionMod);

                    // Chat icon vector, built once and cached
                    sz1 chatIcon = u32.q;
                    // u32.q caches the chat vector. It is built by the first call that finds it
                    // null, and every later row reuses the stored value; the path commands draw
                    // the icon and must stay in this order.
                    if (chatIcon == null) {
                        rz1 builder = new rz1("AutoMirrored.Filled.Chat", true);
                        int fillType = m75.a;
                        ch4 fill = new ch4(ii0.b);
                        xu1 path = new xu1(1, false);
                        path.w(20.0f, 2.0f);
                        path.u(4.0f, 2.0f);
                        path.o(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        path.u(2.0f, 22.0f);
                        path.v(4.0f, -4.0f);
                        path.t(14.0f);
                        path.o(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.u(22.0f, 4.0f);
                        path.o(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.l();
                        path.w(6.0f, 9.0f);
                        path.t(12.0f);
                        path.D(2.0f);
                        path.u(6.0f, 11.0f);
                        path.u(6.0f, 9.0f);
                        path.l();
                        path.w(14.0f, 14.0f);
                        path.u(6.0f, 14.0f);
                        path.D(-2.0f);
                        path.t(8.0f);
                        path.D(2.0f);
                        path.l();
                        path.w(18.0f, 8.0f);
                        path.u(6.0f, 8.0f);
                        path.u(6.0f, 6.0f);
                        path.t(12.0f);
                        path.D(2.0f);
                        path.l();
                        rz1.a(builder, path.X, 0, fill);
                        chatIcon = u32.q = builder.b();
                    }

                    float buttonSize = (float)46;
                    float iconSize   = (float)22;

                    // The chat button uses colors.D and this.action, which holds the onChat
                    // argument. The settings and edit buttons read colour q from the pi0 found at
                    // qi0.a and use onSettings and onEdit.
                    bq0.a(chatIcon, colors.D, this.action, buttonSize, iconSize, rowComposer, 27_648);
                    sz1 gearIcon = fc2.x();
                    long gearColor = ((pi0) rowComposer.k(localColors)).q;
                    bq0.a(gearIcon, gearColor, onSettings, buttonSize, iconSize, rowComposer, 27_648);
                    sz1 editIcon = gs2.z();
                    long editColor = ((pi0) rowComposer.k(localColors)).q;
                    bq0.a(editIcon, editColor, onEdit, buttonSize, iconSize, rowComposer, 27_648);

                    // These two calls close the action row and then the text column. They go
                    // through composer, which is the same object as rowComposer.
                    composer.q(true); // close action row
                    composer.q(true); // close text column

                    // ── ChevronRight ──────────────────────────────────────────
                    sz1 chevron = p93.s0;
                    // Same lazy cache as the chat icon, held in p93.s0 and built from an explicit
                    // list of path nodes.
                    if (chevron == null) {
                        rz1 builder = new rz1("Filled.ChevronRight", false);
                        int fillType = m75.a;
                        ch4 fill = new ch4(ii0.b);
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new ff3(10.0f, 6.0f));
                        pathNodes.add(new ef3(8.59f, 7.41f));
                        pathNodes.add(new ef3(13.17f, 12.0f));
                        pathNodes.add(new kf3(-4.58f, 4.59f));
                        pathNodes.add(new ef3(10.0f, 18.0f));
                        pathNodes.add(new kf3(6.0f, -6.0f));
                        pathNodes.add(bf3.b);
                        rz1.a(builder, pathNodes, 0, fill);
                        chevron = builder.b();
                        p93.s0 = chevron;
                    }
                    // The chevron uses c.l(base, 24) and mutedColor passed through ii0.c at 0.6f.
                    // It is passed to xx1.a with null as its second argument.
                    oy2 chevMod = androidx.compose.foundation.layout.c.l(base, 24.0f);
                    long chevColor   = ii0.c(0.6f, mutedColor);
                    xx1.a(chevron, null, chevMod, chevColor, rowComposer, 432, 0);
                    // Closes the outer row opened at the start of this branch.
                    composer.q(true); // close outer row
                }
                return unit;
            }

            default: {
                // ── Two composable slots passed to yg.c ────────────────────────
                sr3 colors = this.colors;
                hp1    content = (hp1) this.primary;
                String label   = (String) this.tertiary;
                k13 state      = (k13) this.quaternary;
                k13 otherState = (k13) this.secondary;
                ro1 onAction = this.action;

                // Same (changed & 3) == 2 and E() check as the other branches.
                if ((int)(changed & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    float elevDp = (float)0;
                    long color = ii0.f;
                    int defaultMask = 178;
                    // yg.c gets ku2.f, a wj.N value over ca0(onAction, 6, 0), a wj.N value over
                    // sp0 with content, label, both states and this.colors, elevation 0, and dp2.B
                    // of ii0.f. Unlike the other branches, no b0() and q(true) pair appears here.
                    yg.c(ku2.f, null,
                        wj.N(-349_942_933, new ca0(onAction, 6, (byte)0), composer),
                        wj.N(-1_265_989_740, new sp0(content, label, state, otherState, this.colors), composer),
                        elevDp, null,
                        dp2.B(color, composer), composer, 3_462, defaultMask);
                }
                return unit;
            }
        }
    }

    // ── Kind 1 : contact row ──────────────────────────────────────────────────
    public ComposeContentLambda(sr3 colors, List gradientColors,
                                Contact contact,
                                ro1 onChat, ro1 onSettings, ro1 onEdit) {
        // Kind 1 stores onChat in action, so the chat button reads it as this.action, while the
        // settings and edit handlers go to tertiary and quaternary.
        this.kind       = 1;
        this.colors     = colors;
        this.primary    = gradientColors;
        this.secondary  = contact;
        this.action     = onChat;
        this.tertiary   = onSettings;
        this.quaternary = onEdit;
    }

    // ── Kind 0 : feed sources summary ─────────────────────────────────────────
    public ComposeContentLambda(List sources, sr3 colors,
                                List feedItems,
                                ro1 onClick, String fallback,
                                k13 state) {
        // Kind 0: fallback may be null because u checks it before use, and state only reaches the
        // z90 click wrapper.
        this.kind       = 0;
        this.primary    = sources;
        this.colors     = colors;
        this.secondary  = feedItems;
        this.action     = onClick;
        this.tertiary   = fallback;
        this.quaternary = state;
    }
}
