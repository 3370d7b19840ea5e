package unnamed;

import kotlin.Unit;

import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * One sender's messages on a comic page (CoroutineLauncher.messageGroup, which ChatMessageGroupContent
 * calls for the page's first and second sender): a column on the sender's side (the end for one's own
 * messages), whose bubbles take the page's comic style (the bubble style local sj0 that
 * MessageRenderer reads: the palette's bubble fill, text and border colours, its corner and stroke,
 * and the comic font). Each message sits in the swipe box the list feed's rows use (MessageRow): a
 * swipe toward the middle replies to it (onReplyMessage). What the message shows is
 * messageContent's, the bubble with its own taps, long press (the message menu) and reactions.
 */
final class ComicMessageGroup {
    private ComicMessageGroup() {
    }

    static void compose(List messages, boolean isOwn, AvatarColors style, CallbackFunction onReplyMessage,
            ContentCallback messageContent, oy2 modifier, bn0 composer) {
        composer.X(-1552101401);
        gb0.startNode(composer, new dj0(null, isOwn ? ls1.r0 : ls1.p0), androidx.compose.foundation.layout.c.b(modifier, 1.0F));
        rj0 bubbleStyle = new rj0(style.bubbleRadius, style.strokeWidth, style.bubbleBorder, true, style.bubble, style.bubbleText);
        composer.provide(new ProvidedValue[] {sj0.a().provides(bubbleStyle)}, (kotlin.jvm.functions.Function2) (c, flags) -> {
            bn0 inner = (bn0) c;
            sr3 colors = (sr3) inner.k(ae3.c);
            for (Object item : messages) {
                Message message = (Message) item;
                inner.X(message.getUuid().hashCode());
                CombinedClickHandler swipe = no2.A(target -> {
                    if (target == (isOwn ? SwipeValue.EndToStart : SwipeValue.StartToEnd)) {
                        onReplyMessage.invoke(message);
                    }
                    return Boolean.FALSE;
                }, inner);
                no2.b(swipe, new MessageRowBackground(swipe, isOwn, colors), ly2.X, false, false, false,
                        (kotlin.jvm.functions.Function3) (scope, rowComposer, rowFlags) -> messageContent.invoke(message, rowComposer, 0),
                        inner, 0, 0);
                inner.q(false);
            }
            return Unit.INSTANCE;
        }, 0);
        composer.q(true);
        composer.q(false);
    }
}
