/*
 * Renders one row of a chat message list as a four-argument composable lambda that receives a
 * layout scope, an index, the composer and change flags. invoke takes the message at that index
 * from messages and compares it with its neighbours in messageWindow. From that it decides whether
 * a date header is shown, whether the message joins the previous sender's group and whether it
 * ends its group, which also sets the top spacing. It then emits a full-width node whose measure
 * policy depends on whether the current user sent the message. MessageRowBackground and
 * MessageBubbleContent receive the per-row results plus the stored callbacks and states, and no2.b
 * combines them with the click handler.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Message;

public final class MessageRow extends TaskBase implements ComposableFunction4 {
    public final List messages;
    /**
     * Read at index - 1 and index + 1 for the neighbour checks while the row's own message comes
     * from messages, so both lists must line up by index.
     */
    public final List messageWindow;
    public final String currentUserId;
    public final MutableState highlightState;
    public final MutableState selectionState;
    public final sr3 theme;
    public final DbTransaction onMessageTap;
    public final boolean showAvatar;
    public final SuspendFunction onAvatarClick;
    public final SuspendFunction onLinkClick;
    public final DbTransaction onReply;
    public final Map reactions;
    public final DbTransaction onLongPress;
    public final ComposeFunction3 menuItems;
    public final MutableState draftState;
    public final MutableState editState;

    public MessageRow(List messages, List messageWindow, String currentUserId, 
            MutableState highlightState, MutableState selectionState, sr3 theme,
            DbTransaction onMessageTap, boolean showAvatar, SuspendFunction onAvatarClick,
            SuspendFunction onLinkClick, DbTransaction onReply, Map reactions,
            DbTransaction onLongPress, ComposeFunction3 menuItems, MutableState draftState,
            MutableState editState) {
        super(4);
        this.messages = messages;
        this.messageWindow = messageWindow;
        this.currentUserId = currentUserId;
        this.highlightState = highlightState;
        this.selectionState = selectionState;
        this.theme = theme;
        this.onMessageTap = onMessageTap;
        this.showAvatar = showAvatar;
        this.onAvatarClick = onAvatarClick;
        this.onLinkClick = onLinkClick;
        this.onReply = onReply;
        this.reactions = reactions;
        this.onLongPress = onLongPress;
        this.menuItems = menuItems;
        this.draftState = draftState;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        LayoutScope layoutScope = (LayoutScope) scope;
        int messageIndex = ((Number) index).intValue();
        bn0 composerObj = (bn0) composer;
        int changedFlags = ((Number) changed).intValue();

        boolean needRecompose = false;
        // Bits in mask 6 hold the scope's change state. When they are unset, the composer's f is
        // asked, and 4 is recorded when it reports a change, 2 otherwise. The index uses mask 48
        // with 32 and 16 in the same way.
        if ((changedFlags & 6) == 0) {
            needRecompose = composerObj.f(layoutScope);
            changedFlags |= needRecompose ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            needRecompose = composerObj.d(messageIndex);
            changedFlags |= needRecompose ? 32 : 16;
        }

        // Mask 147 is 128+16+2+1, so the row is skipped only when both arguments are marked
        // unchanged, bit 128 is set, bit 1 is clear and E() is true. Example: flags 0 become 2|16
        // = 18, and 18 & 147 is 18, not 146, so the row is emitted.
        if ((changedFlags & 147) == 146 && composerObj.E()) {
            composerObj.S();
        } else {
            Message currentMessage = (Message) this.messages.get(messageIndex);
            composerObj.X(-1688943163);

            Message previousMessage = null;
            // The first row has no predecessor, so it always gets a date header and never joins a
            // group.
            if (messageIndex > 0) {
                previousMessage = (Message) this.messageWindow.get(messageIndex - 1);
            }

            // dateChanged is 1 when there is no previous message or ChatMediaUtilsKt.R returns
            // false for the two timestamps.
            int dateChanged = (previousMessage == null || 
                !ChatMediaUtilsKt.R(previousMessage.getTimestamp(), currentMessage.getTimestamp())) ? 1 : 0;

            String senderId = currentMessage.getSenderId();
            String currentUserId = this.currentUserId;
            boolean isCurrentUserSender = ObjectUtils.m(senderId, currentUserId);

            // Messages from the same sender less than five minutes apart form one group.
            boolean isFromSameSender = false;
            // Example: timestamps 1,000,000 and 1,200,000 are 200,000 ms apart, which is under
            // 300,000, so with the same sender the row joins the group.
            if (previousMessage != null && 
                ObjectUtils.m(previousMessage.getSenderId(), currentMessage.getSenderId()) &&
                currentMessage.getTimestamp() - previousMessage.getTimestamp() < 300000L) {
                isFromSameSender = true;
            }

            // The comparison with ListFactory.C guards the read at index + 1. This row stays last
            // in its group unless the next message has the same sender, follows by under 300000 ms
            // and passes R with it.
            boolean isLastInGroup = true;
            if (messageIndex < ListFactory.C(this.messageWindow)) {
                Message nextMessage = (Message) this.messageWindow.get(messageIndex + 1);
                if (nextMessage != null && ObjectUtils.m(nextMessage.getSenderId(), currentMessage.getSenderId()) &&
                    nextMessage.getTimestamp() - currentMessage.getTimestamp() < 300000L &&
                    ChatMediaUtilsKt.R(currentMessage.getTimestamp(), nextMessage.getTimestamp())) {
                    isLastInGroup = false;
                }
            }

            // Example: a grouped message with no date header gets 2.0 of top padding; a header or
            // a new group gets 10.0.
            float spacing = (isFromSameSender && dateChanged == 0) ? 2.0f : 10.0f;

            if (dateChanged != 0) {
                composerObj.X(-1687880236);
                String dateLabel = ChatMediaUtilsKt.E(currentMessage.getTimestamp());
                ChatMediaUtilsKt.g(dateLabel, composerObj, 0);
            } else {
                composerObj.X(-1733610971);
            }
            composerObj.q(false);

            boolean condition1 = composerObj.g(isCurrentUserSender);
            boolean condition2 = composerObj.f(currentMessage);
            Object rememberedValue = composerObj.N();
            // The click action is rebuilt only when g or f reports a change in sender or message,
            // or when N() returns wm0.a. Otherwise the stored instance is reused.
            if ((condition1 | condition2) || rememberedValue == wm0.a) {
                rememberedValue = new MessageRowAction(
                    isCurrentUserSender,
                    currentMessage,
                    this.highlightState,
                    this.selectionState
                );
                composerObj.h0(rememberedValue);
            }

            CombinedClickHandler recomposed = no2.A((DbTransaction) rememberedValue, composerObj);

            Modifier2 baseModifier = ModifierCompanion.X;
            Modifier2 modifier = androidx.compose.foundation.layout.c.d(baseModifier, 1.0f);
            // Only the second padding value, spacing, varies from row to row.
            Modifier2 modifierWithPadding = androidx.compose.foundation.layout.a.m(
                modifier, 0.0f, spacing, 0.0f, 0.0f, 5);

            MeasurePolicy measurePolicy;
            if (isCurrentUserSender) {
                measurePolicy = wu.e(ls1.i0, false);
            } else {
                measurePolicy = wu.e(ls1.g0, false);
            }

            int compositeKeyHash = composerObj.P;
            bg3 modifierNode = composerObj.m();
            Modifier2 composedModifier = u32.M(composerObj, modifierWithPadding);

            tm0.g.getClass();
            sn0 composableNode = sm0.b;

            composerObj.b0();
            // The node is created via l when O is set and reused via k0 otherwise. The measure
            // policy, the m() value and the composed modifier are then written to it, and the key
            // block runs only on creation or when N() differs from compositeKeyHash.
            if (composerObj.O) {
                composerObj.l(composableNode);
            } else {
                composerObj.k0();
            }

            bo2.I(composerObj, sm0.f, measurePolicy);
            bo2.I(composerObj, sm0.e, modifierNode);
            q oldKeyBlock = sm0.g;
            if (composerObj.O || !ObjectUtils.m(composerObj.N(), compositeKeyHash)) {
                d10.v(compositeKeyHash, composerObj, compositeKeyHash, oldKeyBlock);
            }
            bo2.I(composerObj, sm0.d, composedModifier);

            Modifier2 spacer = androidx.compose.foundation.layout.c.s(baseModifier, 3);

            ComposableLambda leadingContent = ComposeLambdas.N(
                -1757779595,
                new MessageRowBackground(recomposed, isCurrentUserSender, this.theme),
                composerObj
            );

            // MessageBubbleContent receives the grouping results isFromSameSender and
            // isLastInGroup together with every stored callback and state.
            ComposableLambda content = ComposeLambdas.N(
                1618502074,
                new MessageBubbleContent(
                    isCurrentUserSender,
                    currentMessage,
                    this.onMessageTap::invoke,
                    this.showAvatar,
                    isFromSameSender,
                    this.onAvatarClick::invoke,
                    isLastInGroup,
                    currentUserId,
                    this.onLinkClick::invoke,
                    this.onReply::invoke,
                    this.reactions,
                    this.onLongPress::invoke,
                    this.menuItems::invoke,
                    this.theme,
                    this.draftState,
                    this.editState
                ),
                composerObj
            );

            no2.b(
                recomposed,
                leadingContent,
                spacer,
                false,
                false,
                false,
                content,
                composerObj,
                1573296,
                56
            );

            composerObj.q(true);
            composerObj.q(false);
        }

        return Unit.INSTANCE;
    }
}
