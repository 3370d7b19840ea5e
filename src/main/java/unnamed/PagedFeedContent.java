package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * One page of the comic-style feed on the style's page background; a folk page opens with a scene
 * (Icons), a cinema page has its backdrop (RingDrawer). Pages come from ChatScreen, which splits the
 * feed by sender and length, at most two senders a page: the page's body is the first commit's
 * ChatMessageGroupContent (a header with the chat's title and the page's day, the first sender's
 * messages, then the second's), each message the first commit's bubble (MessageBubbleContent, as
 * the list feed's rows compose it) joined to the chat's actions: read marks, reactions, the long
 * press's message menu, polls, games and Mafia; a swipe on a message replies to it.
 */
public final class PagedFeedContent implements ComposableFunction4 {
    public final String currentUserId;
    public final AvatarColors palette;
    public final List pages;
    public final Map userNames;
    public final Map avatars;
    public final boolean isGroup;
    public final String chatTitle;
    public final Map reactions;
    public final String draftText;
    public final sr3 scheme;
    public final SuspendFunction onRetry;
    public final Function1 onForward;
    public final SuspendFunction onCopy;
    public final Function1 onReply;
    public final Function1 onLongClick;
    public final ComposeFunction3 onDismiss;
    public final MutableState pendingMessage;
    public final MutableState selectedIds;
    public final MutableState replyTo;
    public final MutableState quoted;

    public PagedFeedContent(String currentUserId, AvatarColors palette, List pages, Map userNames, Map avatars, boolean isGroup,
            String chatTitle, Map reactions, String draftText, Map avatarKinds, AppearanceSettings appearance, sr3 scheme,
            SuspendFunction onRetry, Function1 onForward, SuspendFunction onCopy, Function1 onReply, Function1 onLongClick,
            ComposeFunction3 onDismiss, MutableState pendingMessage, MutableState selectedIds, MutableState replyTo,
            MutableState quoted) {
        this.currentUserId = currentUserId;
        this.palette = palette;
        this.pages = pages;
        this.userNames = userNames;
        this.avatars = avatars;
        this.isGroup = isGroup;
        this.chatTitle = chatTitle;
        this.reactions = reactions;
        this.draftText = draftText;
        this.scheme = scheme;
        this.onRetry = onRetry;
        this.onForward = onForward;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.pendingMessage = pendingMessage;
        this.selectedIds = selectedIds;
        this.replyTo = replyTo;
        this.quoted = quoted;
    }

    /** Composes page {@code pageArg} (the pager scope first, then the page index). */
    @Override
    public Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        int pageIndex = ((Number) pageArg).intValue();
        List page = (List) pages.get(pageIndex);
        oy2 pageModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c, palette.background);
        // The cinema style's backdrop: letterbox bars, an accent glow and grain.
        if (palette.style == ComicStyle.CINEMA) {
            pageModifier = androidx.compose.ui.draw.a.a(pageModifier, new RingDrawer(palette, 0));
        }
        gb0.startNode(composer, new dj0(null, null), pageModifier);
        // The folk style's pages open with a scene, each page the next one.
        composer.X(palette.style == ComicStyle.FOLK ? 1 : 0);
        if (palette.style == ComicStyle.FOLK) {
            TimeOfDay[] scenes = TimeOfDay.values();
            Icons.drawScene(scenes[pageIndex % scenes.length], palette,
                    androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.b(ly2.X, 1.0F), 140.0F), true, scheme.a,
                    composer, 0);
        }
        composer.q(false);
        Message first = (Message) page.get(0);
        ArrayList firstSender = new ArrayList();
        ArrayList secondSender = new ArrayList();
        for (Object item : page) {
            (Checks.areEqual(((Message) item).getSenderId(), first.getSenderId()) ? firstSender : secondSender).add(item);
        }
        // A swipe toward the middle makes the message the one replied to, quoted above the input bar.
        CallbackFunction onReplyMessage = message -> {
            replyTo.setValue(message);
            quoted.setValue(message);
            return Unit.INSTANCE;
        };
        BiCallback onReactionSelected = onRetry::invoke;
        ContentCallback messageContent = (item, c, flags) -> {
            Message message = (Message) item;
            int index = page.indexOf(message);
            boolean followUp = index > 0 && sameRun((Message) page.get(index - 1), message);
            boolean lastInRun = index + 1 == page.size() || !sameRun(message, (Message) page.get(index + 1));
            // The same arguments as the list feed's rows (MessageRow) give the bubble.
            new MessageBubbleContent(Checks.areEqual(message.getSenderId(), currentUserId), message, onForward::invoke, isGroup,
                    followUp, onReactionSelected::invoke, lastInRun, currentUserId, onCopy::invoke, onReply::invoke, userNames,
                    onLongClick::invoke, onDismiss::invoke, scheme, pendingMessage, selectedIds).r(z24.INSTANCE, c, 0);
            return Unit.INSTANCE;
        };
        // The tap, edit, forward, pin, long press and picker callbacks are left out: the bubble takes
        // taps, its long press opens the message menu (edit, copy, forward, pin, delete) and a double
        // tap the reaction picker.
        new ChatMessageGroupContent(palette, firstSender, currentUserId, palette.c, up4.c, null, null, onReplyMessage, null, null,
                null, onReactionSelected, null, null, null, messageContent, secondSender, chatTitle,
                ChatMediaUtilsKt.E(first.getTimestamp())).invoke(composer, 0);
        composer.q(true);
        return Unit.INSTANCE;
    }

    /** Whether the second message follows the first in one run: the same sender, within five minutes. */
    private static boolean sameRun(Message previous, Message message) {
        return Checks.areEqual(previous.getSenderId(), message.getSenderId())
                && message.getTimestamp() - previous.getTimestamp() < 300000L;
    }
}
