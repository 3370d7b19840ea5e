package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * One page of the comic-style feed: the page's messages, one row each, on the style's page
 * background; a folk page opens with a scene (Icons), a cinema page has its backdrop (RingDrawer).
 * Pages come from ChatScreen, which splits the feed by sender and length.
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

    public PagedFeedContent(String currentUserId, AvatarColors palette, List pages, Map userNames, Map avatars, boolean isGroup,
            String chatTitle, Map reactions, String draftText, Map avatarKinds, AppearanceSettings appearance, sr3 scheme,
            SuspendFunction onRetry, Function1 onForward, SuspendFunction onCopy, Function1 onReply, Function1 onLongClick,
            ComposeFunction3 onDismiss, MutableState pendingMessage, MutableState selectedIds) {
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
        for (Object item : page) {
            Message message = (Message) item;
            composer.X(message.getUuid().hashCode());
            ListFeedContent.messageRow(message, currentUserId, isGroup, userNames, scheme, onLongClick != null ? onLongClick : onReply,
                    composer);
            composer.q(false);
        }
        composer.q(true);
        return Unit.INSTANCE;
    }
}
