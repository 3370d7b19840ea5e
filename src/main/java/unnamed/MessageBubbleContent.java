/*
 * Holds one chat message with its display flags and callbacks, and when invoked through r emits a
 * column for it. The column may start with a sender-name row, then hands the message and four
 * remembered callbacks to MessageRenderer.renderMessage. For incoming messages whose status is not
 * "read", it ends with a call to fg5.h carrying the uuid, the status and a read callback. Every
 * field is final and set only in the constructor, so each invocation reads the same values.
 */
package unnamed;

import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Message;

public final class MessageBubbleContent implements jp1 {
    public final boolean isOwn;
    public final Message message;
    public final to1 onRead;
    public final boolean showSender;
    public final boolean isFollowUp;
    public final hp1 onAction;
    public final boolean highlighted;
    public final String query;
    public final hp1 onSecondaryAction;
    public final to1 onClick;
    public final Map senderNames;
    public final to1 onOpen;
    public final jp1 extraContent;
    public final sr3 colors;
    public final k13 menuState;
    public final k13 dialogState;

    public MessageBubbleContent(boolean isOwn, Message message, to1 onRead, boolean showSender, boolean isFollowUp, hp1 onAction, boolean highlighted, String query, hp1 onSecondaryAction, to1 onClick, Map senderNames, to1 onOpen, jp1 extraContent, sr3 colors, k13 menuState, k13 dialogState) {
        this.isOwn = isOwn;
        this.message = message;
        this.onRead = onRead;
        this.showSender = showSender;
        this.isFollowUp = isFollowUp;
        this.onAction = onAction;
        this.highlighted = highlighted;
        this.query = query;
        this.onSecondaryAction = onSecondaryAction;
        this.onClick = onClick;
        this.senderNames = senderNames;
        this.onOpen = onOpen;
        this.extraContent = extraContent;
        this.colors = colors;
        this.menuState = menuState;
        this.dialogState = dialogState;
    }

    /**
     * The three untyped arguments are cast to z24, bn0 and an int, so a value of another type
     * throws ClassCastException; every path returns q45.a.
     */
    @Override
    public final Object r(Object scope, Object composerArg, Object changedArg) {
        z24 columnScope = (z24) scope;
        bn0 composer = (bn0) composerArg;
        int changed = ((Number) changedArg).intValue();
        columnScope.getClass();
        // The body is skipped only when changed masked with 17 equals 16 and composer.E() is true.
        // For example, changed = 16 gives 16 & 17 = 16 and may skip, while changed = 17 gives 17
        // and always renders.
        if ((changed & 17) == 16 && composer.E()) {
            composer.S();
        } else {
            dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
            int keyHash = composer.P;
            bg3 localMap = composer.m();
            ly2 baseModifier = ly2.X;
            oy2 columnModifier = u32.M(composer, baseModifier);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            // The policy, the local map, the key hash and the modifier are applied in this order
            // through setters taken from sm0, and the sender row below reuses the same four
            // setters.
            dj setPolicy = sm0.f;
            bo2.I(composer, setPolicy, columnPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, localMap);
            q setKeyHash = sm0.g;
            // The key hash is written only when composer.O is true or v32.m returns false for
            // composer.N() and keyHash.
            if (composer.O || !v32.m(composer.N(), keyHash)) {
                d10.v(keyHash, composer, keyHash, setKeyHash);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, columnModifier);
            Message message = this.message;
            boolean showSender = this.showSender;
            boolean isOwn = this.isOwn;
            boolean isFollowUp = this.isFollowUp;
            Map senderNames = this.senderNames;
            // Sender name row above incoming messages
            if (showSender && !isOwn && !isFollowUp) {
                // The row needs all three flags to agree: showSender true, isOwn false and
                // isFollowUp false. For example, an incoming follow-up with showSender true gets
                // no row. Each branch passes its own key to composer.X before the shared
                // composer.q(false) after the if.
                composer.X(-1236749325);
                boolean isBot = AuthorNameFormatter.isBot(message.getSenderId());
                fs rowAlignment = ls1.n0;
                oy2 rowPadding = androidx.compose.foundation.layout.a.m(baseModifier, 12.0F, 0.0F, 0.0F, 2.0F, 6);
                y24 rowPolicy = x24.b(ku2.a_2, rowAlignment, composer, 48);
                int rowKeyHash = composer.P;
                bg3 rowLocalMap = composer.m();
                oy2 rowModifier = u32.M(composer, rowPadding);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, setPolicy, rowPolicy);
                bo2.I(composer, setLocals, rowLocalMap);
                if (composer.O || !v32.m(composer.N(), rowKeyHash)) {
                    d10.v(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                bo2.I(composer, setModifier, rowModifier);
                // A sender missing from senderNames yields null, which is handed to orDefault together
                // with the raw sender id.
                String formatName = AuthorNameFormatter.formatName(message.getSenderId(), PlayerFormatter.orDefault((String) senderNames.get(ChatIds.normalizeId(message.getSenderId())), message.getSenderId()));
                sr3 colors = this.colors;
                // colors.D goes in the third argument of mv4.b here, the position where the badge
                // below puts colors.u.
                mv4.b(formatName, null, colors.D, is2.j(11), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // isBot comes from the sender id before the row is opened. When it is true, the
                // literal label is drawn after zn2.c receives a 5.0F modifier. Otherwise only a
                // different composer.X key is recorded, so both paths close with the same
                // composer.q calls.
                if (isBot) {
                    composer.X(-1347467070);
                    zn2.c(composer, androidx.compose.foundation.layout.c.p(baseModifier, 5.0F));
                    long badgeColor = colors.u;
                    long badgeTextSize = is2.j(10);
                    String str = "бот";
                    mv4.b(str, androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(g4.p(baseModifier, r24.a(5.0F)), colors.m, ku2.k), 5.0F, 1.0F), badgeColor, badgeTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                } else {
                    composer.X(-1401851331);
                }
                composer.q(false);
                composer.q(true);
            } else {
                composer.X(-1289037986);
            }
            composer.q(false);
            // showTail is the inverse of isFollowUp, so a follow-up message is rendered with it
            // false.
            boolean showTail = !isFollowUp;
            boolean messageChanged = composer.f(message);
            Object rememberedValue = composer.N();
            aw empty = wm0.a;
            // Each callback below is reused from composer.N() and rebuilt only when a key checked
            // with composer.f or composer.h reports a change, or when the stored value is the
            // wm0.a sentinel. The long-click handler is keyed on message alone.
            if (messageChanged || rememberedValue == empty) {
                rememberedValue = new l2(1, message, this.menuState, false);
                composer.h0(rememberedValue);
            }
            ro1 onLongClick = (ro1) rememberedValue;
            hp1 onAction = this.onAction;
            boolean actionChanged = composer.f(onAction) | composer.f(message);
            Object rememberedValue2 = composer.N();
            if (actionChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ma0(0, onAction, message);
                composer.h0(rememberedValue2);
            }
            to1 onActionClick = (to1) rememberedValue2;
            Object rememberedValue3 = composer.N();
            // The dialog callback has no key check, so it is built once, when the sentinel is
            // found, and then reused for every later invocation.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new v(this.dialogState, 1);
                composer.h0(rememberedValue3);
            }
            to1 onDialog = (to1) rememberedValue3;
            boolean namesChanged = composer.h(senderNames);
            Object rememberedValue4 = composer.N();
            if (namesChanged || rememberedValue4 == empty) {
                rememberedValue4 = new v(senderNames, 2);
                composer.h0(rememberedValue4);
            }
            to1 resolveName = (to1) rememberedValue4;
            // renderMessage gets showTail, the four remembered callbacks, and the stored
            // highlighted, query, onSecondaryAction, onClick, onOpen and extraContent values as
            // they are.
            MessageRenderer.renderMessage(message, isOwn, onLongClick, onActionClick, showTail, this.highlighted, this.query, this.onSecondaryAction, onDialog, this.onClick, resolveName, this.onOpen, this.extraContent, composer, 100663296, 0, 0);
            composer.q(true);
            // Incoming messages not yet read get marked as read
            if (!this.isOwn && !v32.m(message.getStatus(), "read")) {
                // The check compares getStatus() with "read" through v32.m, so for an incoming
                // message any status other than that literal enters this branch.
                composer.X(1498228405);
                String uuid = message.getUuid();
                String status = message.getStatus();
                to1 onRead = this.onRead;
                boolean readChanged = composer.f(onRead) | composer.f(message);
                Object rememberedValue5 = composer.N();
                if (readChanged || rememberedValue5 == empty) {
                    // The read callback is rebuilt when onRead or message is reported changed.
                    // fg5.h then receives it along with the uuid and status read just above.
                    rememberedValue5 = new dz(onRead, message, null, 2);
                    composer.h0(rememberedValue5);
                }
                fg5.h(uuid, status, (hp1) rememberedValue5, composer);
            } else {
                composer.X(1440375368);
            }
            composer.q(false);
        }
        return q45.a;
    }
}
