/*
 * Builds one composed row from the captured callbacks, colors, message and state holders: a padded
 * horizontal node holding an attachment button, a text field and an action button. The first
 * button flips showMenu through a remembered e90, and while showMenu reads true ChatAttachmentMenu
 * is drawn with the six menu callbacks. The text field edits mediaState and accepts received
 * content through an f90 built from contactProvider and the message. Depending on hl4.F0 over
 * mediaState.c().X, the last slot is either a send button built from g90 or a record box whose
 * scale, color, icon and gesture follow isPlaying and mediaKind.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.content.ReceiveContentElement;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Every field is set once in the constructor and read on each call to u; nothing is written back
 * to these fields between calls.
 */
public final class ChatMessageContent implements hp1 {
    public final boolean $showDetails;
    public final ro1 $onClick;
    public final ro1 $onLongClick;
    public final to1 $onSelect;
    public final to1 $onCopy;
    public final to1 $onDelete;
    public final to1 $onForward;
    public final sr3 $colors;
    public final jp1 $contactProvider;
    public final Message $message;
    public final vu4 $mediaState;
    public final jp1 $onRetry;
    public final Context $context;
    public final km $clipboard;
    public final hp1 $content;
    public final k13 $isPlaying;
    public final k13 $mediaKind;
    public final pe3 $coroutineScope;
    public final k13 $loadingState;

    public ChatMessageContent(boolean showDetails, ro1 onClick, ro1 onLongClick,
                              to1 onSelect, to1 onCopy,
                              to1 onDelete, to1 onForward,
                              sr3 colors, jp1 contactProvider, Message message,
                              vu4 mediaState, jp1 onRetry,
                              Context context, km clipboard,
                              hp1 content, k13 isPlaying,
                              k13 mediaKind, pe3 coroutineScope,
                              k13 loadingState) {
        this.$showDetails = showDetails;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$onSelect = onSelect;
        this.$onCopy = onCopy;
        this.$onDelete = onDelete;
        this.$onForward = onForward;
        this.$colors = colors;
        this.$contactProvider = contactProvider;
        this.$message = message;
        this.$mediaState = mediaState;
        this.$onRetry = onRetry;
        this.$context = context;
        this.$clipboard = clipboard;
        this.$content = content;
        this.$isPlaying = isPlaying;
        this.$mediaKind = mediaKind;
        this.$coroutineScope = coroutineScope;
        this.$loadingState = loadingState;
    }

    @Override
    public final Object u(Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        // Only the two low bits of the change mask are used; when they equal 2 and composer.E() is
        // true, the body is skipped through composer.S() and Unit is returned with nothing
        // emitted.
        int changed = ((Integer) changedArg).intValue() & 3;
        Unit unit = q45.a;
        if (changed == 2 && composer.E()) {
            composer.S();
            return unit;
        }
        ly2 modifierCompanion = ly2.X;
        oy2 paddedModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, 12.0F, 8.0F);
        fs verticalAlignment = ls1.n0;
        y24 rowPolicy = x24.b(ku2.a_2, verticalAlignment, composer, 48);
        int compositeKeyHash = composer.P;
        bg3 localMap = composer.m();
        oy2 materializedModifier = u32.M(composer, paddedModifier);
        tm0.g.getClass();
        sn0 nodeFactory = sm0.b;
        composer.b0();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        dj setMeasurePolicy = sm0.f;
        bo2.I(composer, setMeasurePolicy, rowPolicy);
        rm0 setLocalMap = sm0.e;
        bo2.I(composer, setLocalMap, localMap);
        q setKeyHash = sm0.g;
        // The key hash is written only on the composer.O path or when the stored value differs
        // from compositeKeyHash, so an unchanged hash is not set again.
        if (composer.O || !v32.m(composer.N(), compositeKeyHash)) {
            d10.v(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        rm0 setModifier = sm0.d;
        bo2.I(composer, setModifier, materializedModifier);

        // The showMenu holder is made once with an initial FALSE and kept in the slot, so later
        // passes reuse the same holder instead of resetting the menu to closed.
        Object menuSlot = composer.N();
        aw empty = wm0.a;
        if (menuSlot == empty) {
            menuSlot = gs2.L(Boolean.FALSE, e91.D0);
            composer.h0(menuSlot);
        }
        k13 showMenu = (k13) menuSlot;

        // No inputs are checked here: the e90 opener around showMenu is created on the first pass
        // and reused from then on.
        Object openMenuSlot = composer.N();
        if (openMenuSlot == empty) {
            openMenuSlot = new e90(0, showMenu);
            composer.h0(openMenuSlot);
        }

        sr3 colors = this.$colors;
        t25.j((ro1) openMenuSlot, null, false, null, wj.N(-485670674, new w80(colors, 1), composer), composer,
                196614, 30);

        // Both branches open with their own composer.X key and both close at the shared
        // composer.q(false) below, so one closing call serves either branch.
        if ((Boolean) showMenu.getValue()) {
            composer.X(-315781789);
            Object dismissMenuSlot = composer.N();
            if (dismissMenuSlot == empty) {
                dismissMenuSlot = new e90(1, showMenu);
                composer.h0(dismissMenuSlot);
            }
            ro1 dismissMenu = (ro1) dismissMenuSlot;
            ChatMediaUtilsKt.ChatAttachmentMenu(this.$showDetails, dismissMenu, this.$onClick, this.$onLongClick,
                    this.$onSelect, this.$onCopy, this.$onDelete, this.$onForward, composer, 48);
        } else {
            composer.X(-392464009);
        }
        composer.q(false);

        gw4 textStyle = new gw4(colors.s, is2.j(16), null, 0L, 0, 0L, 16777212);
        ok4 localColors = qi0.a;
        ch4 cursorBrush = new ch4(((pi0) composer.k(localColors)).a);
        oy2 fieldModifier = androidx.compose.foundation.layout.a.k(z24.a(), 8.0F, 0.0F, 2);
        jp1 contactProvider = this.$contactProvider;
        boolean providerChanged = composer.f(contactProvider);
        Message msg = this.$message;
        // The single | evaluates composer.f on both contactProvider and msg each pass, whatever
        // the first result; a new f90 replaces the stored one when either reports true or the slot
        // is empty.
        boolean invalidReceive = providerChanged | composer.f(msg);
        Object receiveSlot = composer.N();
        if (invalidReceive || receiveSlot == empty) {
            receiveSlot = new f90(contactProvider, msg);
            composer.h0(receiveSlot);
        }
        zt3 clipEntry = (zt3) receiveSlot;
        // The ReceiveContentElement wrapping clipEntry is added after the 8.0F horizontal padding,
        // on the modifier that the text field receives.
        oy2 receivingModifier = fieldModifier.y(new ReceiveContentElement(clipEntry));

        vu4 mediaState = this.$mediaState;
        w12 decorator = new w12(23, colors, mediaState);
        // The w12 decorator with tag 23 is given both colors and mediaState, the same state object
        // the field itself receives.
        sr.a(mediaState, receivingModifier, false, textStyle, null, null, cursorBrush, decorator, null, composer, 0);

        if (!hl4.F0(mediaState.c().X)) {
            // Text entered: show the send button
            composer.X(-313394789);
            jp1 onRetry = this.$onRetry;
            // A change reported for any of onRetry, mediaState or msg yields a new g90 send
            // handler in the slot; otherwise the stored one is reused.
            boolean invalidSend = composer.f(onRetry) | composer.f(mediaState) | composer.f(msg);
            Object sendSlot = composer.N();
            if (invalidSend || sendSlot == empty) {
                sendSlot = new g90(onRetry, mediaState, msg, 0);
                composer.h0(sendSlot);
            }
            t25.j((ro1) sendSlot,
                    androidx.compose.foundation.a.b(modifierCompanion, ((pi0) composer.k(localColors)).a, r24.a),
                    false, null, g4.q, composer, 196608, 28);
            composer.q(false);
        } else {
            // No text: show the record button, scaled up while active
            composer.X(-312503074);
            k13 isPlaying = this.$isPlaying;
            // Example: with isPlaying true the target handed to nd.a is 1.5F, otherwise 1.0F; the
            // float it yields is read on every pass and passed to no2.B.
            oy2 buttonModifier = g4.p(androidx.compose.foundation.layout.c.l(no2.B(modifierCompanion,
                    ((Number) nd.a(((Boolean) isPlaying.getValue()).booleanValue() ? 1.5F : 1.0F, null, null, composer,
                            0, 30).getValue()).floatValue()), 48.0F), r24.a);

            long backgroundColor;
            // While isPlaying holds true the background is colors.B; otherwise it is field a of
            // the pi0 read from localColors, the same color the send button uses.
            if ((Boolean) isPlaying.getValue()) {
                composer.X(405568561);
                composer.q(false);
                backgroundColor = colors.B;
            } else {
                composer.X(405569778);
                backgroundColor = ((pi0) composer.k(localColors)).a;
                composer.q(false);
            }
            oy2 background = androidx.compose.foundation.a.b(buttonModifier, backgroundColor, ku2.k);
            Context context = this.$context;
            boolean contextChanged = composer.h(context);
            km clipboard = this.$clipboard;
            boolean clipboardChanged = contextChanged | composer.h(clipboard);
            hp1 content = this.$content;
            // Only context, clipboard and content decide whether a new ta0 is built; mediaKind,
            // isPlaying, coroutineScope and loadingState are used as held by the ta0 already in
            // the slot.
            boolean invalidGesture = clipboardChanged | composer.f(content);
            Object gestureSlot = composer.N();
            k13 mediaKind = this.$mediaKind;
            if (invalidGesture || gestureSlot == empty) {
                gestureSlot = new ta0(context, clipboard, mediaKind, isPlaying, this.$coroutineScope,
                        this.$loadingState, content, null);
                composer.h0(gestureSlot);
            }
            // unit is passed as the key argument, so the key is the same on every pass and only a
            // rebuilt ta0 from the check above changes what is passed.
            oy2 gestureModifier = xo4.a(background, unit, (hp1) gestureSlot);

            // The box node repeats the row's emission steps with its own key hash and local map,
            // reusing the same nodeFactory and setter values.
            ts2 boxPolicy = wu.e(ls1.h0, false);
            int boxKeyHash = composer.P;
            bg3 boxLocalMap = composer.m();
            oy2 boxModifier = u32.M(composer, gestureModifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, boxPolicy);
            bo2.I(composer, setLocalMap, boxLocalMap);
            if (composer.O || !v32.m(composer.N(), boxKeyHash)) {
                d10.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            bo2.I(composer, setModifier, boxModifier);

            // The icon is zn2.E() when v32.m matches mediaKind to "audio" and gs2.z() for any
            // other value.
            sz1 icon = v32.m((String) mediaKind.getValue(), "audio") ? zn2.E() : gs2.z();

            long tint;
            // Tint follows isPlaying like the background: colors.v while true, field b of the pi0
            // from localColors otherwise.
            if ((Boolean) isPlaying.getValue()) {
                composer.X(1832965170);
                composer.q(false);
                tint = colors.v;
            } else {
                composer.X(1832967347);
                tint = ((pi0) composer.k(localColors)).b;
                composer.q(false);
            }
            xx1.a(icon, null, null, tint, composer, 48, 4);
            // composer.q(true) pairs with the box's composer.b0() and composer.q(false) with the
            // composer.X(-312503074) that opened this branch.
            composer.q(true);
            composer.q(false);
        }
        // Pairs with the composer.b0() issued for the row near the top, closing the outer node.
        composer.q(true);
        return unit;
    }
}
