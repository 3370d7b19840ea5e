/*
 * Composes one chat message group: a column holding a header row with the title and subtitle, then
 * the main messages, a spacer and, when present, the trailing messages. The invoke method is the
 * composable body. It emits layout nodes on the composer passed as its first argument, and it
 * hands every callback and style value held in the fields unchanged to
 * CoroutineLauncher.messageGroup for each list. Node starts and ends must stay paired in the order
 * shown, since the composer tracks them as a stack.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;

import ru.alrotix.qky_bt.data.local.entity.Message;

public final class ChatMessageGroupContent implements BiCallback {
    public final AvatarColors style;
    /**
     * The sender of the first message here decides whether the whole main group is drawn as the
     * current user's own.
     */
    public final ArrayList messages;
    public final String currentUserId;
    public final long textColor;
    public final TextFont fontFamily;
    public final CallbackFunction onMessageClick;
    public final CallbackFunction onEditMessage;
    public final CallbackFunction onReplyMessage;
    public final CallbackFunction onForwardMessage;
    public final CallbackFunction onPinMessage;
    public final BiCallback onMessageLongPress;
    public final BiCallback onReactionSelected;
    public final CallbackFunction onToggleReaction;
    public final CallbackFunction onReactionFromPicker;
    public final CallbackFunction onReactionPickerReplyRequest;
    public final ContentCallback messageContent;
    /**
     * Optional second group shown after the main one; an empty list leaves it out but still opens
     * and closes an empty group.
     */
    public final ArrayList trailingMessages;
    public final String title;
    public final String subtitle;

    public ChatMessageGroupContent(AvatarColors style, ArrayList messages, String currentUserId, long textColor,
            TextFont fontFamily, CallbackFunction onMessageClick, CallbackFunction onEditMessage,
            CallbackFunction onReplyMessage, CallbackFunction onForwardMessage, CallbackFunction onPinMessage,
            BiCallback onMessageLongPress, BiCallback onReactionSelected, CallbackFunction onToggleReaction,
            CallbackFunction onReactionFromPicker, CallbackFunction onReactionPickerReplyRequest,
            ContentCallback messageContent, ArrayList trailingMessages, String title, String subtitle) {
        this.style = style;
        this.messages = messages;
        this.currentUserId = currentUserId;
        this.textColor = textColor;
        this.fontFamily = fontFamily;
        this.onMessageClick = onMessageClick;
        this.onEditMessage = onEditMessage;
        this.onReplyMessage = onReplyMessage;
        this.onForwardMessage = onForwardMessage;
        this.onPinMessage = onPinMessage;
        this.onMessageLongPress = onMessageLongPress;
        this.onReactionSelected = onReactionSelected;
        this.onToggleReaction = onToggleReaction;
        this.onReactionFromPicker = onReactionFromPicker;
        this.onReactionPickerReplyRequest = onReactionPickerReplyRequest;
        this.messageContent = messageContent;
        this.trailingMessages = trailingMessages;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer q = (UiComposer) obj;
        // When the low two bits of the flags are 2 and the composer reports it can skip, the
        // previous output is kept and nothing below runs.
        if ((((Integer) obj2).intValue() & 3) == 2 && q.canSkip()) {
            q.skipGroup();
        } else {
            FillElement modifier = androidx.compose.foundation.layout.c.c;
            AvatarColors style = this.style;
            // The second float is 44 for the CINEMA comic style and 14 for every other style; the
            // first is always 16.
            UiModifier modifier2 = androidx.compose.foundation.layout.a.j(modifier, 16.0F,
                    style.style == ComicStyle.CINEMA ? 44.0F : 14.0F);
            ColumnPolicy arrangement = ColumnPolicies.create(Arrangements.columnDefault, Registry.columnAlignment, q, 0);
            int compositionLocalMap = q.keyHash;
            LocalsMap compositionLocals = q.currentLocals();
            UiModifier outerModifier = StreamCloser.materializeModifier(q, modifier2);
            NodeConstructor applier = NodeSetters.constructor;
            // Outer column node: on first composition a new node is created with the shared
            // constructor, and on recomposition the existing one is reused; the setters after it
            // then update that node.
            q.startNode();
            if (q.inserting) {
                q.createNode(applier);
            } else {
                q.reuseNode();
            }
            PolicySetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(q, setMeasurePolicy, arrangement);
            ValueSetter setCompositionLocals = NodeSetters.setLocals;
            NodeUpdater.set(q, setCompositionLocals, compositionLocals);
            LambdaInstance setCompositionLocalMap = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids rewriting it on every recomposition.
            if (q.inserting || !Checks.areEqual(q.rememberedValue(), compositionLocalMap)) {
                StringBuilderFactory.updateKeyHash(compositionLocalMap, q, compositionLocalMap, setCompositionLocalMap);
            }
            ValueSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(q, setModifier, outerModifier);
            AlignmentValue rowAlignment = Registry.rowAlignment;
            // Header row, built with the same node sequence as the column, so the title and
            // subtitle sit side by side inside it.
            RowPolicy measurePolicy = RowPolicies.create(Arrangements.rowDefault, rowAlignment, q, 48);
            int compositionLocalMap2 = q.keyHash;
            LocalsMap compositionLocals2 = q.currentLocals();
            EmptyModifier companion = EmptyModifier.INSTANCE;
            UiModifier companionModifier = StreamCloser.materializeModifier(q, companion);
            q.startNode();
            if (q.inserting) {
                q.createNode(applier);
            } else {
                q.reuseNode();
            }
            NodeUpdater.set(q, setMeasurePolicy, measurePolicy);
            NodeUpdater.set(q, setCompositionLocals, compositionLocals2);
            if (q.inserting || !Checks.areEqual(q.rememberedValue(), compositionLocalMap2)) {
                StringBuilderFactory.updateKeyHash(compositionLocalMap2, q, compositionLocalMap2, setCompositionLocalMap);
            }
            NodeUpdater.set(q, setModifier, companionModifier);
            long color = this.textColor;
            // The title uses the text color at 85% alpha and the subtitle below uses 70%, so the
            // subtitle reads dimmer with the same base color.
            long titleColor = ColorValue.withAlpha(0.85F, color);
            long titleSize = TextUnits.sp(12);
            TextWeight titleWeight = TextWeight.labelWeight;
            CompositionKey localTextStyle = TextComposable.localTextStyle;
            // The current local text style is copied with only the font family replaced, so every
            // other inherited style property carries over to both header texts.
            TextStyleSpec baseStyle = (TextStyleSpec) q.consume(localTextStyle);
            TextFont fontFamily = this.fontFamily;
            TextStyleSpec titleStyle = TextStyleSpec.copy(baseStyle, 0L, 0L, null, null, 0L, fontFamily, 0L, null,
                    16769023);
            TextComposable.text(this.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, q, 199680, 0, 65490);
            CoroutineSupport.spacer(q, Callback.spacing());
            long subtitleColor = ColorValue.withAlpha(0.7F, color);
            long subtitleSize = TextUnits.sp(12);
            TextStyleSpec subtitleStyle = TextStyleSpec.copy((TextStyleSpec) q.consume(localTextStyle), 0L, 0L, null,
                    null, 0L, fontFamily, 0L, null, 16769023);
            TextComposable.text(this.subtitle, null, subtitleColor, subtitleSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, subtitleStyle, q, 3072, 0, 65522);
            // Closes the header row; the column opened above stays open for the message groups.
            q.end(true);
            ArrayList messages = this.messages;
            String senderId = ((Message) ListUtils.first(messages)).getSenderId();
            String currentUserId = this.currentUserId;
            // Example: sender "u1" with current user "u1" gives true, and that one flag applies to
            // every message in the main group.
            boolean isOwnMessage = Checks.areEqual(senderId, currentUserId);
            UiModifier mainRowModifier = androidx.compose.foundation.layout.a.m(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            CallbackFunction onMessageClick = this.onMessageClick;
            CallbackFunction onEditMessage = this.onEditMessage;
            CallbackFunction onReplyMessage = this.onReplyMessage;
            CallbackFunction onForwardMessage = this.onForwardMessage;
            CallbackFunction onPinMessage = this.onPinMessage;
            BiCallback onMessageLongPress = this.onMessageLongPress;
            BiCallback onReactionSelected = this.onReactionSelected;
            CallbackFunction onToggleReaction = this.onToggleReaction;
            CallbackFunction onReactionFromPicker = this.onReactionFromPicker;
            CallbackFunction onReactionPickerReplyRequest = this.onReactionPickerReplyRequest;
            ContentCallback messageContent = this.messageContent;
            // The main group gets every callback unchanged; the trailing group below receives the
            // same callbacks.
            CoroutineLauncher.messageGroup(messages, currentUserId, style, isOwnMessage, color, fontFamily,
                    onMessageClick, onEditMessage, onReplyMessage, onForwardMessage, onPinMessage, onMessageLongPress,
                    onReactionSelected, onToggleReaction, onReactionFromPicker, onReactionPickerReplyRequest,
                    messageContent, mainRowModifier, q, 512);
            CoroutineSupport.spacer(q, ColumnSpacing.spacing());
            ArrayList trailingMessages = this.trailingMessages;
            // Each branch opens a group with its own key, so the composer can tell whether the
            // trailing group was present last time, and the single end(false) below always has a
            // group to close.
            if (!trailingMessages.isEmpty()) {
                q.startGroup(410789676);
                // The trailing group computes its own ownership flag from its first message, so it
                // can differ from the main group's flag.
                CoroutineLauncher.messageGroup(trailingMessages, currentUserId, style,
                        Checks.areEqual(((Message) ListUtils.first(trailingMessages)).getSenderId(), currentUserId),
                        color, fontFamily, onMessageClick, onEditMessage, onReplyMessage, onForwardMessage,
                        onPinMessage, onMessageLongPress, onReactionSelected, onToggleReaction, onReactionFromPicker,
                        onReactionPickerReplyRequest, messageContent,
                        androidx.compose.foundation.layout.a.m(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), q, 512);
            } else {
                q.startGroup(399512403);
            }
            q.end(false);
            // Closes the outer column node opened at the start of this branch.
            q.end(true);
        }
        return Unit.INSTANCE;
    }
}
