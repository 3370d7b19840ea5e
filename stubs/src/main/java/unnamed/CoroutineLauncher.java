package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx.coroutines' builders under the original build's name: {@code launch} and
 * {@code runBlocking}, handing on to kotlinx. In {@code launch}, bit 1 of {@code mask} means "no
 * context given". The app's user-id helpers (userKey, encode, normalize) were merged under the same
 * name.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** The user id in the form the server and the chats know it (see ChatIds.normalizeId). */
    public static String userKey(String userId) {
        return ChatIds.normalizeId(userId);
    }

    public static String encode(String userId) {
        return ChatIds.normalizeId(userId);
    }

    public static String normalize(String userId) {
        return ChatIds.normalizeId(userId);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            throw CoroutineLauncher.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * The app's comic-page group of one sender's messages, merged under this name: it is the app's
     * ComicMessageGroup (only the swipe's reply is its own; the bubble takes the other actions).
     */
    public static void messageGroup(java.util.List messages, String currentUserId, AvatarColors style, boolean isOwn,
            long textColor, TextFont fontFamily, CallbackFunction onMessageClick, CallbackFunction onEditMessage,
            CallbackFunction onReplyMessage, CallbackFunction onForwardMessage, CallbackFunction onPinMessage,
            BiCallback onMessageLongPress, BiCallback onReactionSelected, CallbackFunction onToggleReaction,
            CallbackFunction onReactionFromPicker, CallbackFunction onReactionPickerReplyRequest,
            ContentCallback messageContent, oy2 modifier, ComposeContext composer, int changed) {
        ComicMessageGroup.compose(messages, isOwn, style, onReplyMessage, messageContent, modifier, (bn0) composer);
    }

    /** Compose's IntOffset(x, y), packed (x high, y low). */
    public static long packOffset(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** The UI toolkit's saving of a text field's composing range: null, or [start, end]. */
    public static Object saveValue(SaverContext scope, TextComposition composition) {
        if (composition == null) {
            return null;
        }
        return ListFactory.listOf(new Object[] {TextRange.start(composition.range), TextRange.end(composition.range)});
    }

    /** Restores what saveValue saved. */
    public static TextComposition restoreValue(Object saved) {
        if (saved == null) {
            return null;
        }
        java.util.List list = (java.util.List) saved;
        return new TextComposition(MathUtils.packInts((Integer) list.get(0), (Integer) list.get(1)));
    }

    /** The full-screen media viewer's close button content: the Close icon. */
    public static final ComposableLambda iconButtonContent = new ComposableLambda(-1406, (hp1) (composer, changed) -> {
        xx1.a(g4.closeIcon(), "Закрыть", null, ii0.c, (bn0) composer, 48, 4);
        return q45.a;
    }, false);
}
