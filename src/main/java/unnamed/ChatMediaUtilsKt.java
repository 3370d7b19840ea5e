package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ClickableElement;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** The conversation screen's parts: the pinned-message bar, the bar's title line, the input bar and list helpers. */
public final class ChatMediaUtilsKt {
    static final long MUTED = 0xFF8A8A8AL << 32;

    private ChatMediaUtilsKt() {
    }

    /** The pinned message bar under the name ChatStateHolder gives it: {@link #pinnedMessage}. */
    public static void PinnedMessageBar(Message message, Action onClick, Action onUnpin, Composer composer, int changed) {
        pinnedMessage(message, onClick, onUnpin, composer, changed);
    }

    /** The pinned message above the feed: a tap on it calls {@code onClick}, the cross {@code onUnpin}. */
    public static void pinnedMessage(Message message, Function0 onClick, Function0 onUnpin, Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(-1553070013);
        oy2 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b(ly2.X, 1.0F), 12.0F, 6.0F)
                .y(new ClickableElement(true, onClick::invoke, null));
        gb0.startNode(composer, Rows.measurePolicy(null, null, composer, 0), modifier);
        mv4.b("\ud83d\udccc " + gb0.preview(message), androidx.compose.foundation.layout.c.d(ly2.X, 1.0F), 0L, TextUnits.sp(14), null,
                null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 131066);
        t25.j(onUnpin::invoke, null, true, null, (kotlin.jvm.functions.Function2) (c, flags) -> {
            mv4.b("\u2715", null, MUTED, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    (bn0) c, 0, 0, 131066);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.q(true);
        composer.q(false);
    }

    /** The line above the input bar with the chat's title; nothing when it is blank. */
    /** A loading indicator: three dots in color, as a text label (nothing is animated). */
    public static void LoadingDots(long color, ComposeContext composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(-2061541830);
        mv4.b("\u2022\u2022\u2022", ly2.X, color, TextUnits.sp(12), null, null, null,
                0L, null, null, 0L, 1, false, 1, 0, null, composer, 0, 0, 131066);
        composer.q(false);
    }

    public static void header(String title, Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(-2061541829);
        if (title != null && !title.trim().isEmpty()) {
            mv4.b(title, androidx.compose.foundation.layout.a.j(ly2.X, 12.0F, 4.0F), MUTED, TextUnits.sp(12), null, null, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 131066);
        }
        composer.q(false);
    }

    /**
     * The input bar: the quoted message (with a cross that clears it), the text field bound to
     * {@code text} and {@code onTextChange}, the attach, emoji and voice buttons when given, and
     * the send button, which hands the text to {@code onSend} and empties the field. {@code onBack}
     * is composed first as the bar's leading content when given.
     */
    public static void inputBar(ComposeFunction3 onBack, String text, Message quoted, String quotedSender, Function0 onClearQuote,
            boolean hasReply, Function1 onTextChange, ComposeFunction3 onSubmit, Function0 onClearReply, Function0 onScroll,
            Function0 onEdit, Function1 onAttach, Function1 onEmoji, Function1 onVoice, Function1 onSend, boolean isGroup,
            SuspendFunction onPhotoPick, SuspendFunction onFilePick, Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(1200355131);
        if (quoted != null) {
            composer.X(1200355132);
            gb0.startNode(composer, Rows.measurePolicy(null, null, composer, 0), androidx.compose.foundation.layout.a.j(ly2.X, 12.0F, 4.0F));
            mv4.b(quotedSender + ": " + gb0.preview(quoted), androidx.compose.foundation.layout.c.d(ly2.X, 1.0F), MUTED,
                    TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 0, 131066);
            iconButton("\u2715", () -> onClearQuote.invoke(), composer);
            composer.q(true);
            composer.q(false);
        } else {
            composer.X(1200355133);
            composer.q(false);
        }
        String value = text == null ? "" : text;
        gb0.startNode(composer, Rows.measurePolicy(null, null, composer, 0), androidx.compose.foundation.layout.a.j(ly2.X, 8.0F, 6.0F));
        if (onAttach != null) {
            iconButton("\ud83d\udcce", () -> onAttach.invoke(value), composer);
        }
        ub3.b(value, onTextChange::invoke, androidx.compose.foundation.layout.c.d(ly2.X, 1.0F), false, null, null, null, false,
                null, null, null, false, 6, 1, null, null, composer, 0, 0, 0);
        if (onEmoji != null) {
            iconButton("\ud83d\ude42", () -> onEmoji.invoke(value), composer);
        }
        if (onVoice != null && value.isEmpty()) {
            iconButton("\ud83c\udfa4", () -> onVoice.invoke(value), composer);
        }
        iconButton("\u27a4", () -> {
            if (!value.trim().isEmpty()) {
                onSend.invoke(value);
                onTextChange.invoke("");
            }
        }, composer);
        composer.q(true);
        composer.q(false);
    }

    private static void iconButton(String label, Runnable onClick, bn0 composer) {
        composer.X(label.hashCode());
        t25.j(() -> {
            onClick.run();
            return Unit.INSTANCE;
        }, null, true, null, (kotlin.jvm.functions.Function2) (c, flags) -> {
            mv4.b(label, null, 0L, TextUnits.sp(18), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (bn0) c, 0,
                    0, 131066);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.q(false);
    }

    /** Whether the flag state holds true. */
    public static boolean isActive(MutableState flag) {
        return Boolean.TRUE.equals(flag.getValue());
    }

    /** The composer's current compound key hash. */
    public static int currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** LazyColumn over the list state, with the arguments in ChatScreen's order. */
    public static void lazyColumn(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment, Composer composer,
            Object flingBehavior, Function1 content, ContactListController state, oy2 modifier, Object contentPadding,
            boolean reverseLayout) {
        k22.i(changed, defaults, verticalArrangement, horizontalAlignment, composer, flingBehavior, content, state, modifier,
                contentPadding, reverseLayout);
    }

    /** Whether two timestamps fall on the same calendar day here. */
    public static boolean R(long first, long second) {
        java.util.Calendar a = java.util.Calendar.getInstance();
        a.setTimeInMillis(first);
        java.util.Calendar b = java.util.Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }

    /** The label of a day in the feed: today, yesterday, or the date (with the year when not this year's). */
    public static String E(long timestamp) {
        long now = System.currentTimeMillis();
        if (R(timestamp, now)) {
            return "\u0421\u0435\u0433\u043e\u0434\u043d\u044f";
        }
        if (R(timestamp, now - 86_400_000L)) {
            return "\u0412\u0447\u0435\u0440\u0430";
        }
        boolean thisYear = new java.text.SimpleDateFormat("yyyy", java.util.Locale.ROOT).format(new java.util.Date(timestamp))
                .equals(new java.text.SimpleDateFormat("yyyy", java.util.Locale.ROOT).format(new java.util.Date(now)));
        return new java.text.SimpleDateFormat(thisYear ? "d MMMM" : "d MMMM yyyy", new java.util.Locale("ru"))
                .format(new java.util.Date(timestamp));
    }

    /** A menu entry: its label, a tap runs its action. */
    public static void MenuItemContent(MenuItem item, Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(-1687880238);
        mv4.b(item.label, androidx.compose.foundation.layout.a.j(ly2.X, 16.0F, 12.0F).y(new ClickableElement(true, item.onClick::invoke, null)),
                0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131064);
        composer.q(false);
    }

    /** The day label between messages of different days. */
    public static void g(String label, Composer composerArg, int changed) {
        bn0 composer = (bn0) composerArg;
        composer.X(-1687880237);
        mv4.b(label, androidx.compose.foundation.layout.a.j(ly2.X, 12.0F, 6.0F), MUTED, TextUnits.sp(12), null, null, null,
                0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
        composer.q(false);
    }

    /** An icon button's content: the Close icon (ComposeScreenLambda case 2). */
    public static final ComposableLambda memoActionE = new ComposableLambda(-1306, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Filled.Close"), "Закрыть", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** A button's text (ChatStateHolder kind 6, hands the field's value on); "Сохранить" is invented. */
    public static final ComposableLambda memoActionD = new ComposableLambda(-1408, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        mv4.b("Сохранить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 6, 0, 131070);
        return q45.a;
    }, false);
}
