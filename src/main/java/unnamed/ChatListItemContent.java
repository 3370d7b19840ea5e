/*
 * Builds one row of a chat list from a contact, its chat type, a bubble style, a colour scheme and
 * an optional last message. The row has three parts: an avatar area with an optional glow ring and
 * badge, a text column with the title line and a one-line subtitle, and a trailing column with the
 * time and a status icon. All input is held in final fields set by the constructor, and r reads
 * them on every call. Chat type ordinal, contact flags and whether a last message exists decide
 * each part. Every nested layout node is set up in the same order: compute the policy, read
 * composer.P and composer.m(), build the modifier with u32.M, create or reuse the node, then apply
 * the policy, locals, hash and modifier.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Implements jp1 through the three-argument r; every value the row needs is fixed at construction,
 * so repeated calls with the same object read the same inputs.
 */
public final class ChatListItemContent implements jp1 {
    /**
     * Gives the background fill colour, the tint for the overlay chip, the avatar clip shape and
     * the optional overlay content.
     */
    public final BubbleStyle bubbleStyle;
    /**
     * Its ordinal (0 to 3) picks the avatar gradient, the avatar content and the status icon.
     * PERSONAL, SAVED, NEWS and GROUP also steer the subtitle, the "You" prefix and the overlay.
     */
    public final ChatType chatType;
    /**
     * Read unconditionally in r, so it must be non-null for any call.
     */
    public final Contact contact;
    /**
     * Colour fields C, D, v, z and the hint, secondary and error accessors supply every accent and
     * text colour in the row.
     */
    public final sr3 colorScheme;
    /**
     * Used only for ordinal 0, where it becomes the avatar gradient list without change.
     */
    public final List gradientColors;
    /**
     * May be null; null removes the time, turns off the "You" prefix and makes the subtitle fall
     * back to chat status text.
     */
    public final Message lastMessage;
    /**
     * Compared with the last message's sender id to decide whether the preview starts with "Вы: ".
     */
    public final String currentUserId;
    /**
     * When true, a pin icon with the description "Закреплён" follows the title.
     */
    public final boolean pinned;

    /**
     * Stores all eight arguments without checks. Only lastMessage is null-checked later; a null
     * bubbleStyle, chatType or contact fails when r runs.
     */
    public ChatListItemContent(BubbleStyle bubbleStyle, ChatType chatType, Contact contact, sr3 colorScheme, List gradientColors, Message lastMessage, String currentUserId, boolean pinned) {
        this.bubbleStyle = bubbleStyle;
        this.chatType = chatType;
        this.contact = contact;
        this.colorScheme = colorScheme;
        this.gradientColors = gradientColors;
        this.lastMessage = lastMessage;
        this.currentUserId = currentUserId;
        this.pinned = pinned;
    }

    /**
     * Emits the whole row into the bn0 composer passed as composerArg, with changedArg read as an
     * Integer flag set. Returns q45.a when done, or null when the chat type ordinal in the
     * gradient switch is outside 0 to 3.
     */
    @Override
    public final Object r(Object scope, Object composerArg, Object changedArg) {
        BubbleStyle bubbleStyle = this.bubbleStyle;
        long tint = bubbleStyle.tint;
        bn0 composer = (bn0) composerArg;
        int changed = (Integer) changedArg;
        // When the flags masked with 0x11 equal 16 and composer.E() is true, only composer.S()
        // runs and no part of the row is emitted.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.S();
        } else {
            long fillColor = bubbleStyle.fillColor;
            aw backgroundShape = ku2.k;
            ly2 emptyModifier = ly2.X;
            oy2 background = androidx.compose.foundation.a.b(emptyModifier, fillColor, backgroundShape);
            ChatType chatType = this.chatType;
            // A new ChatUiTask is created and passed to composer.h0 only when the combined
            // composer.d/composer.f check over the chat type ordinal and bubble style is true, or
            // when the stored object equals wm0.a. Otherwise the object from composer.N() is
            // reused.
            boolean invalid = composer.d(chatType.ordinal()) | composer.f(bubbleStyle);
            Object drawBlock = composer.N();
            if (invalid || drawBlock == wm0.a) {
                drawBlock = new ChatUiTask(2, chatType, bubbleStyle);
                composer.h0(drawBlock);
            }
            oy2 rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.ui.draw.a.a(background, (Function1) drawBlock),
                    UiScale.scaled(12.0F, composer), UiScale.scaled(10.0F, composer));
            fs rowAlignment = ls1.n0;
            yi startArrangement = ku2.a_2;
            y24 rowPolicy = x24.b(startArrangement, rowAlignment, composer, 48);
            // The hash and locals are read before the node is created so they can be written into
            // it right after.
            int rowHash = composer.P;
            bg3 rowLocals = composer.m();
            oy2 rowMaterialized = u32.M(composer, rowModifier);
            sn0 nodeConstructor = sm0.b;
            composer.b0();
            // composer.O picks between composer.l with the shared node constructor and
            // composer.k0(); the same choice repeats for each node below.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(composer, setMeasurePolicy, rowPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, rowLocals);
            q setCompositeHash = sm0.g;
            // The composite hash is written only when composer.O is true or v32.m finds the stored
            // value differs from rowHash, so an unchanged hash is not rewritten.
            if (composer.O || !v32.m(composer.N(), rowHash)) {
                d10.v(rowHash, composer, rowHash, setCompositeHash);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, rowMaterialized);
            // The avatar slot, glow ring and avatar use 54, 50 and a scaled 48 in the same c.l
            // call; only the avatar size follows UiScale.
            oy2 avatarSlotModifier = androidx.compose.foundation.layout.c.l(emptyModifier, 54.0F);
            gs boxAlignment = ls1.h0;
            ts2 avatarSlotPolicy = wu.e(boxAlignment, false);
            int avatarSlotHash = composer.P;
            bg3 avatarSlotLocals = composer.m();
            oy2 avatarSlotMaterialized = u32.M(composer, avatarSlotModifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, avatarSlotPolicy);
            bo2.I(composer, setLocals, avatarSlotLocals);
            if (composer.O || !v32.m(composer.N(), avatarSlotHash)) {
                d10.v(avatarSlotHash, composer, avatarSlotHash, setCompositeHash);
            }
            bo2.I(composer, setModifier, avatarSlotMaterialized);
            Contact contact = this.contact;
            boolean online = contact.isOnline();
            sr3 colorScheme = this.colorScheme;
            // Glowing ring behind the avatar of an online personal contact
            if (online && !contact.isGroup()) {
                composer.X(-996873158);
                oy2 ringModifier = androidx.compose.foundation.layout.c.l(emptyModifier, 50.0F);
                q24 circle = r24.a;
                long accent = colorScheme.C;
                wu.a(androidx.compose.foundation.a.b(es2.B(ringModifier, 8.0F, circle, accent, accent, 4),
                        ii0.c(0.1F, colorScheme.C), circle), composer, 0);
                composer.q(false);
            } else {
                // The else side uses its own key with no content, so both outcomes go through the
                // same X/q pairing.
                composer.X(-1016144060);
                composer.q(false);
            }
            oy2 clippedAvatar = g4.p(androidx.compose.foundation.layout.c.l(emptyModifier, UiScale.scaled(48.0F, composer)),
                    bubbleStyle.shape);
            // Gradient by ordinal: 0 uses the caller's list, 1 uses li0.a and li0.a at 0.55, 2
            // uses D at 0.85 and 0.45, and 3 uses C and C at 0.5. Each becomes an hl2 with the
            // same two constant arguments.
            int ordinal = chatType.ordinal();
            hl2 gradient;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Any ordinal above 3 calls y61.c() and returns null before the avatar
                            // is drawn.
                            y61.c();
                            return null;
                        }
                        ii0[] colors = new ii0[2];
                        long accent = colorScheme.C;
                        colors[0] = new ii0(accent);
                        long fadedAccent = ii0.c(0.5F, colorScheme.C);
                        colors[1] = new ii0(fadedAccent);
                        List list = dr2.J(colors);
                        gradient = new hl2(list, 0L, 9187343241974906880L);
                    } else {
                        ii0[] colors = new ii0[2];
                        long strong = ii0.c(0.85F, colorScheme.D);
                        colors[0] = new ii0(strong);
                        long faded = ii0.c(0.45F, colorScheme.D);
                        colors[1] = new ii0(faded);
                        List list = dr2.J(colors);
                        gradient = new hl2(list, 0L, 9187343241974906880L);
                    }
                } else {
                    ii0[] colors = new ii0[2];
                    long baseColor = li0.a;
                    colors[0] = new ii0(baseColor);
                    long faded = ii0.c(0.55F, baseColor);
                    colors[1] = new ii0(faded);
                    List list = dr2.J(colors);
                    gradient = new hl2(list, 0L, 9187343241974906880L);
                }
            } else {
                gradient = new hl2(gradientColors, 0L, 9187343241974906880L);
            }
            oy2 avatarBackground = androidx.compose.foundation.a.a(clippedAvatar, gradient);
            oy2 border;
            // A 1.5 width BorderModifierNodeElement with a two-stop brush (accent C to li0.a) on
            // circle r24.a is added only for online PERSONAL chats. All other cases append
            // emptyModifier.
            if (contact.isOnline() && chatType == ChatType.PERSONAL) {
                ii0[] colors = new ii0[2];
                long accent = colorScheme.C;
                colors[0] = new ii0(accent);
                long endColor = li0.a;
                colors[1] = new ii0(endColor);
                List list = dr2.J(colors);
                hl2 borderBrush = new hl2(list, 0L, 9187343241974906880L);
                q24 circle = r24.a;
                border = new BorderModifierNodeElement(1.5F, borderBrush, circle);
            } else {
                border = emptyModifier;
            }
            oy2 avatarModifier = avatarBackground.y(border);
            ts2 avatarPolicy = wu.e(boxAlignment, false);
            int avatarHash = composer.P;
            bg3 avatarLocals = composer.m();
            oy2 avatarMaterialized = u32.M(composer, avatarModifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, avatarPolicy);
            bo2.I(composer, setLocals, avatarLocals);
            if (composer.O || !v32.m(composer.N(), avatarHash)) {
                d10.v(avatarHash, composer, avatarHash, setCompositeHash);
            }
            bo2.I(composer, setModifier, avatarMaterialized);
            // Avatar content depends on the chat type
            int avatarOrdinal = chatType.ordinal();
            // Same ordinal order as the gradient switch: 0 gets the full contact avatar, 1 gets an
            // image or initials, 2 gets an image or fallback icon, and 3 gets a bookmark icon.
            if (avatarOrdinal != 0) {
                if (avatarOrdinal != 1) {
                    if (avatarOrdinal != 2) {
                        if (avatarOrdinal != 3) {
                            // An unknown ordinal still opens and closes its group before y61.c()
                            // and the null return, so the group calls stay paired.
                            composer.X(1830951357);
                            composer.q(false);
                            y61.c();
                            return null;
                        }
                        composer.X(924896482);
                        sz1 bookmark = dr2.r0;
                        // The bookmark vector is built at most once and kept in the static dr2.r0,
                        // so later rows and later calls reuse the same instance.
                        if (bookmark == null) {
                            rz1 builder = new rz1("Filled.Bookmark", false);
                            int defaultFillType = m75.a;
                            ch4 fill = new ch4(ii0.b);
                            xu1 path = new xu1(1, false);
                            path.w(17.0F, 3.0F);
                            path.s(7.0F);
                            path.o(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.u(5.0F, 21.0F);
                            path.v(7.0F, -3.0F);
                            path.v(7.0F, 3.0F);
                            path.C(5.0F);
                            path.o(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.l();
                            rz1.a(builder, path.X, 0, fill);
                            bookmark = builder.b();
                            dr2.r0 = bookmark;
                        }
                        long iconColor = colorScheme.v;
                        // Drawn at a fixed 26 in colour v, whatever the scale setting.
                        xx1.a(bookmark, null, androidx.compose.foundation.layout.c.l(emptyModifier, 26.0F), iconColor, composer, 432, 0);
                        composer.q(false);
                    } else {
                        composer.X(1830961189);
                        String avatarPath = contact.getAvatarPath();
                        // The image is used only when the path is non-null and hl4.F0 is false for
                        // it; otherwise the ar2.q() icon in li0.g is shown.
                        if (avatarPath != null && !hl4.F0(avatarPath)) {
                            composer.X(1830962196);
                            // A path for which ol4.r0 with "http" holds is passed as the string
                            // itself; any other path is wrapped in a java.io.File. The image gets
                            // a fixed 9 inset here, unlike the ordinal 1 case.
                            zn2.a(ol4.r0(contact.getAvatarPath(), "http", false) ? contact.getAvatarPath()
                                    : new File(contact.getAvatarPath()), null,
                                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.c, 9.0F),
                                    oq0.b, composer, 1573296, 4024);
                            composer.q(false);
                        } else {
                            composer.X(925878376);
                            sz1 fallbackIcon = ar2.q();
                            long iconColor = li0.g;
                            xx1.a(fallbackIcon, null, androidx.compose.foundation.layout.c.l(emptyModifier, 26.0F), iconColor, composer, 432, 0);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.X(1830992451);
                    String avatarPath = contact.getAvatarPath();
                    if (avatarPath != null && !hl4.F0(avatarPath)) {
                        composer.X(1830993460);
                        // Same string-or-File choice as ordinal 2, but with no inset and oq0.a
                        // instead of oq0.b.
                        zn2.a(ol4.r0(contact.getAvatarPath(), "http", false) ? contact.getAvatarPath()
                                : new File(contact.getAvatarPath()), null, androidx.compose.foundation.layout.c.c,
                                oq0.a, composer, 1573296, 4024);
                        composer.q(false);
                    } else {
                        composer.X(926601482);
                        // Initials when there is no avatar image
                        String initials = hl4.X0(2, contact.getName()).toUpperCase(Locale.ROOT);
                        long textColor = colorScheme.v;
                        dn1 fontWeight = dn1.g0;
                        mv4.b(initials, null, textColor, is2.j(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                199680, 0, 131026);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                composer.X(1831016652);
                // Ordinal 0 gives path, emoji, name and id to Avatars.ContactAvatar, which chooses
                // among them. Text size is 20 and colour is li0.g.
                Avatars.ContactAvatar(contact.getAvatarPath(), contact.getAvatarEmoji(), contact.getName(), contact.getId(), li0.g,
                        null, is2.j(20), 8.0F, colorScheme.i(), null, composer, 14155776, 1568);
                composer.q(false);
            }
            // Closes the avatar node opened above, before the badge is placed in the enclosing
            // avatar slot.
            composer.q(true);
            // Badge for contacts that use the app
            if (contact.isAppUser() && !contact.isGroup()) {
                // Group contacts never get the badge, even when isAppUser is true.
                composer.X(-991328405);
                oy2 badgeSize = androidx.compose.foundation.layout.c.l(emptyModifier, 14.0F);
                gs badgeAlignment = ls1.l0;
                // The badge is a 14 square aligned with ls1.l0 inside the slot, filled with accent
                // C on circle r24.a, with a 1 inset around the check icon.
                oy2 badgeModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.a.a(badgeSize,
                        badgeAlignment), colorScheme.C, r24.a), 1.0F);
                ts2 badgePolicy = wu.e(ls1.Z, false);
                int badgeHash = composer.P;
                bg3 badgeLocals = composer.m();
                oy2 badgeMaterialized = u32.M(composer, badgeModifier);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.k0();
                }
                bo2.I(composer, setMeasurePolicy, badgePolicy);
                bo2.I(composer, setLocals, badgeLocals);
                if (composer.O || !v32.m(composer.N(), badgeHash)) {
                    d10.v(badgeHash, composer, badgeHash, setCompositeHash);
                }
                bo2.I(composer, setModifier, badgeMaterialized);
                sz1 checkCircle = fc2.o;
                // Like the bookmark, the check-circle vector is built once and cached in the
                // static fc2.o.
                if (checkCircle == null) {
                    rz1 builder = new rz1("Filled.CheckCircle", false);
                    int defaultFillType = m75.a;
                    ch4 fill = new ch4(ii0.b);
                    xu1 path = new xu1(1, false);
                    path.w(12.0F, 2.0F);
                    path.n(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.y(4.48F, 10.0F, 10.0F, 10.0F);
                    path.y(10.0F, -4.48F, 10.0F, -10.0F);
                    path.x(17.52F, 2.0F, 12.0F, 2.0F);
                    path.l();
                    path.w(10.0F, 17.0F);
                    path.v(-5.0F, -5.0F);
                    path.v(1.41F, -1.41F);
                    path.u(10.0F, 14.17F);
                    path.v(7.59F, -7.59F);
                    path.u(19.0F, 8.0F);
                    path.v(-9.0F, 9.0F);
                    path.l();
                    rz1.a(builder, path.X, 0, fill);
                    checkCircle = builder.b();
                    fc2.o = checkCircle;
                }
                long badgeColor = colorScheme.C;
                xx1.a(checkCircle, null, androidx.compose.foundation.layout.c.c, badgeColor, composer, 432, 0);
                composer.q(true);
            } else {
                composer.X(-1016144060);
            }
            // These two calls close the conditional badge group and then the avatar slot node, in
            // that order.
            composer.q(false);
            composer.q(true);
            zn2.c(composer, androidx.compose.foundation.layout.c.p(emptyModifier, UiScale.scaled(14.0F, composer)));
            oy2 textColumnModifier = z24.a();
            zi topArrangement = ku2.c_2;
            dj0 textColumnPolicy = bj0.a(topArrangement, ls1.p0, composer, 0);
            int textColumnHash = composer.P;
            bg3 textColumnLocals = composer.m();
            oy2 textColumnMaterialized = u32.M(composer, textColumnModifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, textColumnPolicy);
            bo2.I(composer, setLocals, textColumnLocals);
            if (composer.O || !v32.m(composer.N(), textColumnHash)) {
                d10.v(textColumnHash, composer, textColumnHash, setCompositeHash);
            }
            bo2.I(composer, setModifier, textColumnMaterialized);
            oy2 titleRowModifier = androidx.compose.foundation.layout.c.d(emptyModifier, 1.0F);
            y24 titleRowPolicy = x24.b(startArrangement, rowAlignment, composer, 48);
            int titleRowHash = composer.P;
            bg3 titleRowLocals = composer.m();
            oy2 titleRowMaterialized = u32.M(composer, titleRowModifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, titleRowPolicy);
            bo2.I(composer, setLocals, titleRowLocals);
            if (composer.O || !v32.m(composer.N(), titleRowHash)) {
                d10.v(titleRowHash, composer, titleRowHash, setCompositeHash);
            }
            bo2.I(composer, setModifier, titleRowMaterialized);
            // The title comes from AuthorNameFormatter using both id and name, not from the raw
            // name.
            String title = AuthorNameFormatter.formatName(contact.getId(), contact.getName());
            long titleColor = ((pi0) composer.k(qi0.a)).q;
            ok4 localTypography = e45.a;
            gw4 titleBaseStyle = ((d45) composer.k(localTypography)).h;
            dn1 titleWeight = dn1.g0;
            long titleSize = is2.j(17);
            // textScale is read from UiScale.LocalUiScale on each call. Below, the mask
            // 0xff00000000L keeps those high bits of titleSize next to the scaled number. If lw4.c
            // yields 17 and textScale is 1.2, the new value is 20.4.
            float textScale = ((UiScaleSettings) composer.k(UiScale.LocalUiScale)).textScale;
            is2.c(titleSize);
            // Title size follows the user's text scale
            gw4 titleStyle = gw4.a(titleBaseStyle, 0L, is2.p(lw4.c(titleSize) * textScale, 0xff00000000L & titleSize), titleWeight, null, 0L, null, 0L, null, 16777209);
            // The title gets layout weight 1 without fill, so the pin and overlay chip after it
            // keep their own widths.
            mv4.b(title, new LayoutWeightElement(1.0F, false), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    titleStyle, composer, 0, 3120, 55288);
            if (pinned) {
                composer.X(385500217);
                zn2.c(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 6.0F));
                // The pin vector is cached in the static is2.a after the first build. Unlike the
                // other two icons, it is added with 1 instead of 0.
                sz1 pushPin = is2.a;
                if (pushPin == null) {
                    rz1 builder = new rz1("Filled.PushPin", false);
                    ch4 fill = new ch4(ii0.b);
                    xu1 path = new xu1(1, false);
                    path.w(16.0F, 9.0F);
                    path.C(4.0F);
                    path.v(1.0F, 0.0F);
                    path.o(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.D(0.0F);
                    path.o(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                    path.s(7.0F);
                    path.n(6.45F, 2.0F, 6.0F, 2.45F, 6.0F, 3.0F);
                    path.D(0.0F);
                    path.o(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.v(1.0F, 0.0F);
                    path.D(5.0F);
                    path.o(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
                    path.t(0.0F);
                    path.D(2.0F);
                    path.t(5.97F);
                    path.D(7.0F);
                    path.v(1.0F, 1.0F);
                    path.v(1.0F, -1.0F);
                    path.D(-7.0F);
                    path.s(19.0F);
                    path.D(-2.0F);
                    path.t(0.0F);
                    path.n(17.34F, 12.0F, 16.0F, 10.66F, 16.0F, 9.0F);
                    path.l();
                    rz1.a(builder, path.X, 1, fill);
                    pushPin = builder.b();
                    is2.a = pushPin;
                }
                long pinColor = colorScheme.getHintText();
                // "Закреплён" means "Pinned" and is the icon's content description; the icon uses
                // hint text colour at a fixed 14.
                xx1.a(pushPin, "Закреплён",
                        androidx.compose.foundation.layout.c.l(emptyModifier, 14.0F), pinColor, composer, 432, 0);
            } else {
                composer.X(358831320);
            }
            composer.t();
            boolean showOverlay;
            // PERSONAL chats show the overlay chip only for app users; every other chat type
            // allows it.
            switch (chatType) {
                case PERSONAL:
                    showOverlay = contact.isAppUser();
                    break;
                default:
                    showOverlay = true;
                    break;
            }
            // Even when allowed, the chip appears only if bubbleStyle.overlay is non-null. Its
            // fill and border are the tint passed to ii0.c with 0.12 and 0.3.
            if (showOverlay && bubbleStyle.overlay != null) {
                composer.X(386268862);
                zn2.c(composer, androidx.compose.foundation.layout.c.p(emptyModifier, 6.0F));
                long overlayBackground = ii0.c(0.12F, tint);
                q24 overlayShape = r24.c();
                long overlayBorder = ii0.c(0.3F, tint);
                do4.a(null, overlayShape, overlayBackground, 0L, 0.0F, 0.0F, new ju(0.5F, new ch4(overlayBorder)), wj.N(904406173, new UiLambda(bubbleStyle, 2), composer), composer,
                        12582912, 57);
            } else {
                composer.X(358831320);
            }
            composer.t();
            composer.s();
            zn2.c(composer, androidx.compose.foundation.layout.c.f(emptyModifier, 2.0F));
            ChatType news = ChatType.NEWS;
            Message lastMessage = this.lastMessage;
            // Subtitle: last message preview or the chat's status
            String subtitle;
            // A last message takes priority over every status text. Only without one does the chat
            // type or contact state choose the subtitle.
            if (lastMessage != null) {
                composer.X(1854230390);
                composer.t();
                // The "Вы: " ("You: ") prefix is never used in NEWS chats. Elsewhere it is used
                // when v32.m(senderId, currentUserId) is true. Example: a text "hi" sent by the
                // current user in a personal chat shows "Вы: hi".
                String prefix = chatType != news && v32.m(lastMessage.getSenderId(), this.currentUserId) ? "Вы: " : "";
                String type = lastMessage.getType();
                String preview;
                // A string switch compares type with equals. A null type throws
                // NullPointerException before any case is matched.
                switch (type) {
                    // "video_note" and "video" both show "Видео" ("Video"), so the two cannot be
                    // told apart in the list.
                    case "video_note":
                        preview = "Видео";
                        break;
                    case "game":
                        {
                            String text = lastMessage.getText();
                            // When hl4.F0 is true for the text, the game preview shows the fixed
                            // "Вызов на дуэль" ("Duel challenge") after the game emoji; otherwise
                            // it shows the text.
                            preview = "🎮 " + String.valueOf(hl4.F0(text)
                                    ? "Вызов на дуэль"
                                    : text);
                            break;
                        }
                    case "news":
                        preview = hl4.V0(lastMessage.getText(), "\n\n");
                        break;
                    case "poll":
                        {
                            String text = lastMessage.getText();
                            // Same rule as for games: fixed "Опрос" ("Poll") when hl4.F0 is true
                            // for the text, otherwise the text.
                            preview = "📊 "
                                    + String.valueOf(hl4.F0(text) ? "Опрос" : text);
                            break;
                        }
                    case "text":
                        preview = lastMessage.getText();
                        break;
                    case "audio":
                        preview = "Голосовое сообщение";
                        break;
                    case "image":
                        preview = "Фото";
                        break;
                    case "video":
                        preview = "Видео";
                        break;
                    default:
                        // Any type not listed, including new ones, shows "Вложение"
                        // ("Attachment").
                        preview = "Вложение";
                        break;
                }
                subtitle = prefix + preview;
            } else if (chatType == ChatType.SAVED) {
                composer.X(106553477);
                composer.t();
                subtitle = "Заметки, файлы и ссылки";
            } else if (chatType == news) {
                composer.X(1202185059);
                composer.t();
                subtitle = "Лента новостей";
            } else if (chatType == ChatType.GROUP) {
                composer.X(1382916353);
                composer.t();
                subtitle = "Групповой чат";
            } else if (!contact.isAppUser()) {
                composer.X(-555670410);
                composer.t();
                subtitle = "Не в сети (Invite)";
            } else if (contact.getLastSeen() > 0L) {
                composer.X(614052141);
                subtitle = vr2.y(2131755260, composer);
                composer.t();
            } else {
                composer.X(614054062);
                subtitle = vr2.y(2131755259, composer);
                composer.t();
            }
            // Colour: error colour when hl4.w0 is true for either error marker. Otherwise
            // secondary text when a message exists, z when lastSeen is positive, else hint text.
            // Example: no message and lastSeen 0 gives hint text.
            mv4.b(subtitle, null,
                    !hl4.w0(subtitle, "[DECRYPTION_ERROR]") && !hl4.w0(subtitle, "[ENCRYPTION_ERROR]")
                    ? lastMessage != null ? colorScheme.getSecondaryText() : contact.getLastSeen() > 0L ? colorScheme.z : colorScheme.getHintText() : colorScheme.getError(), 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0,
                    gw4.a(((d45) composer.k(localTypography)).k, 0L, is2.j(14), null, null, 0L, null, is2.j(18), null, 16646141), composer, 0,
                    3120, 55290);
            composer.s();
            es endAlignment = ls1.r0;
            // The trailing column has an 8 start offset and end alignment ls1.r0. It repeats the
            // node setup order through accessor calls (k22.H, composer.A, composer.D, sm0.a to
            // sm0.e) instead of fields.
            oy2 trailingModifier = androidx.compose.foundation.layout.a.m(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14);
            dj0 trailingPolicy = bj0.a(topArrangement, endAlignment, composer, 48);
            int trailingHash = k22.H(composer);
            bg3 trailingLocals = composer.A();
            oy2 trailingMaterialized = u32.M(composer, trailingModifier);
            sn0 trailingConstructor = sm0.a();
            composer.b0();
            if (composer.D()) {
                composer.l(trailingConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.c(), trailingPolicy);
            bo2.I(composer, sm0.e(), trailingLocals);
            q trailingSetHash = sm0.b();
            if (composer.D() || !v32.m(composer.N(), trailingHash)) {
                d10.v(trailingHash, composer, trailingHash, trailingSetHash);
            }
            bo2.I(composer, sm0.d(), trailingMaterialized);
            if (lastMessage != null) {
                composer.X(714438681);
                // A new SimpleDateFormat is made per call with the default locale and 24-hour
                // "HH:mm". The timestamp is read as epoch milliseconds, so a message at 09:05
                // local time shows "09:05".
                String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(lastMessage.getTimestamp()));
                mv4.b(time, null, colorScheme.getHintText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        gw4.a(((d45) composer.k(localTypography)).o, 0L, is2.j(11), y8.E(), null, 0L, null, 0L, null, 16777209), composer, 0, 0,
                        65530);
                // The gap under the time is added only when a time is shown.
                zn2.c(composer, androidx.compose.foundation.layout.c.f(emptyModifier, 6.0F));
            } else {
                composer.X(683276427);
            }
            composer.t();
            // Status icon under the time
            int statusOrdinal = chatType.ordinal();
            // Ordinal 3 shows no status icon, 2 shows ar2.q() at 13 in D, and 1 shows c45.F() at
            // 15 in li0.a. Ordinal 0 shows a connection icon for app users only. Any other ordinal
            // throws yk0(5).
            if (statusOrdinal != 0) {
                if (statusOrdinal != 1) {
                    if (statusOrdinal != 2) {
                        if (statusOrdinal != 3) {
                            composer.X(23074882);
                            composer.t();
                            throw new yk0(5);
                        }
                        composer.X(23125115);
                        composer.t();
                    } else {
                        composer.X(715329156);
                        sz1 statusIcon = ar2.q();
                        long iconColor = ii0.c(0.7F, colorScheme.D);
                        xx1.a(statusIcon, null, androidx.compose.foundation.layout.c.l(emptyModifier, 13.0F), iconColor, composer, 432, 0);
                        composer.t();
                    }
                } else {
                    composer.X(715629515);
                    sz1 statusIcon = c45.F();
                    long iconColor = ii0.c(0.7F, li0.a);
                    xx1.a(statusIcon, null, androidx.compose.foundation.layout.c.l(emptyModifier, 15.0F), iconColor, composer, 432, 0);
                    composer.t();
                }
            } else {
                composer.X(23094853);
                if (contact.isAppUser()) {
                    composer.X(715962548);
                    // Icon of the last connection channel, falling back to the online state
                    String lastConnectionSource = contact.getLastConnectionSource();
                    // "wifi" maps to gs2.A() and "bluetooth" to fc2.w(). Any other value,
                    // including null, falls back to the online flag: online gives gs2.A(), offline
                    // gives fc2.w().
                    sz1 connectionIcon = v32.m(lastConnectionSource, "wifi") ? gs2.A()
                            : v32.m(lastConnectionSource, "bluetooth") ? fc2.w()
                            : contact.isOnline() ? gs2.A() : fc2.w();
                    // The icon colour follows the online flag even when the icon came from the
                    // last connection source, so an offline contact last seen on wifi gets the
                    // wifi icon in the muted hint colour.
                    long iconColor = contact.isOnline() ? colorScheme.z : ii0.c(0.5F, colorScheme.getHintText());
                    xx1.a(connectionIcon, null, androidx.compose.foundation.layout.c.l(emptyModifier, 13.0F), iconColor, composer, 432, 0);
                } else {
                    composer.X(683276427);
                }
                composer.t();
                composer.t();
            }
            // These two calls close the trailing column and then the outer row node.
            composer.s();
            composer.s();
        }
        return q45.a;
    }
}
