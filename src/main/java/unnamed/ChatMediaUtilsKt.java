package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** The conversation screen's parts: the pinned-message bar, the bar's title line, the input bar with its attachment menu and list helpers. */
public final class ChatMediaUtilsKt {
    static final long MUTED = 0xFF8A8A8AL << 32;

    /** The conversation's solo-game route for the attachment menu (NavigationAction's game kind), provided by chat_detail. */
    static final ok4 localSoloGame = new ok4(() -> null);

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
     * The input bar: the quoted message (with a cross that clears it) over the first commit's bar
     * (ChatMessageContent): the attach button with its menu, the text field and the send or record
     * button. The field's text is {@code text}; each edit goes to {@code onTextChange}. Send hands
     * the text to {@code onSubmit}. A picture picked from the menu (or given to the field) goes to
     * {@code onMedia} with the quoted message's id and text, and the quote is dropped; a video or file picked from it to
     * {@code onFile}. A voice message goes to {@code onVoice}, a video note to
     * {@code onVideoNote}, each with its Uri and length. The menu's other entries are routes of
     * the conversation: {@code onPoll} opens the poll editor (given null), {@code onGameInvite}
     * invites to a game (given its key) and {@code onMafia} makes a Mafia lobby in a group
     * (given its mode); an entry whose route is null is not shown.
     */
    public static void inputBar(ComposeFunction3 onMedia, String text, Message quoted, String quotedSender, Function0 onClearQuote,
            boolean hasReply, Function1 onTextChange, ComposeFunction3 onSubmit, Function0 onClearReply, Function0 onScroll,
            Function0 onEdit, Function1 onFile, Function1 onPoll, Function1 onGameInvite, Function1 onMafia, boolean isGroup,
            SuspendFunction onVoice, SuspendFunction onVideoNote, Composer composerArg, int changed) {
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
        vu4 field = (vu4) remember(composer, () -> new vu4(text == null ? "" : text));
        field.set(text == null ? "" : text);
        field.onEdit = onTextChange::invoke;
        k13 recording = (k13) remember(composer, () -> gs2.M(Boolean.FALSE));
        k13 mediaKind = (k13) remember(composer, () -> gs2.M("audio"));
        pe3 startedAt = (pe3) remember(composer, () -> new pe3(0L));
        k13 pending = (k13) remember(composer, () -> gs2.M(null));
        String quotedUuid = quoted == null ? null : quoted.getUuid();
        String quotedText = quoted == null ? null : quoted.getText();
        fr2 photos = u32.T(new g4(g4.GET_CONTENT), uri -> {
            if (uri != null && onMedia != null) {
                onMedia.invoke(uri, quotedUuid, quotedText);
                if (quoted != null) {
                    onClearQuote.invoke();
                }
            }
            return q45.a;
        }, composer, 0);
        fr2 files = u32.T(new g4(g4.GET_CONTENT), uri -> {
            if (uri != null && onFile != null) {
                onFile.invoke(uri);
            }
            return q45.a;
        }, composer, 0);
        hp1 onRecorded = (uri, length) -> ("audio".equals(pending.getValue()) ? onVoice : onVideoNote).invoke(uri, length);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        new ChatMessageContent(isGroup, () -> {
            photos.launch("image/*");
            return q45.a;
        }, onPoll == null ? null : () -> onPoll.invoke(null), mime -> {
            files.launch(mime);
            return q45.a;
        }, onGameInvite == null ? null : onGameInvite::invoke, (to1) composer.k(localSoloGame), onMafia == null ? null : onMafia::invoke,
                (sr3) composer.k(ae3.c), onMedia == null ? null : onMedia::invoke, quoted, field, onSubmit::invoke, context,
                (km) context, onRecorded, recording, mediaKind, startedAt, pending).u(composer, 0);
        composer.q(false);
    }

    private static Object remember(bn0 composer, Function0 create) {
        Object value = composer.N();
        if (value == wm0.a) {
            value = create.invoke();
            composer.h0(value);
        }
        return value;
    }

    /**
     * The attachment menu under the input bar's attach button: a picture, a video or a file from
     * the phone, and the conversation's routes when given (a poll, a game invite or a solo game
     * per game, and in a group a Mafia lobby). A tap on an entry runs it and closes the menu.
     */
    public static void ChatAttachmentMenu(boolean isGroup, ro1 onDismiss, ro1 onPhoto, ro1 onPoll, to1 onPick, to1 onGameInvite,
            to1 onSoloGame, to1 onMafia, bn0 composer, int changed) {
        composer.X(-1687880239);
        gb0.startNode(composer, new dj0(null, null), ly2.X);
        menuEntry("\u0424\u043e\u0442\u043e", onPhoto, onDismiss, composer);
        menuEntry("\u0412\u0438\u0434\u0435\u043e", () -> onPick.f("video/*"), onDismiss, composer);
        menuEntry("\u0424\u0430\u0439\u043b", () -> onPick.f("*/*"), onDismiss, composer);
        if (onPoll != null) {
            menuEntry("\u041e\u043f\u0440\u043e\u0441", onPoll, onDismiss, composer);
        }
        // One invite per game GameInviteSender knows (Reversi's, then the duels), and a solo game
        // per duel game, which the game route runs.
        if (onGameInvite != null) {
            for (Object key : ReversiBoards.gameNames.keySet()) {
                menuEntry((String) ReversiBoards.gameNames.get(key), () -> onGameInvite.f(key), onDismiss, composer);
            }
        }
        for (Object key : GameSaveJson.GAME_NAMES.keySet()) {
            String name = (String) GameSaveJson.GAME_NAMES.get(key);
            if (onGameInvite != null) {
                menuEntry(name + " \u2014 \u0434\u0443\u044d\u043b\u044c", () -> onGameInvite.f(key), onDismiss, composer);
            }
            if (onSoloGame != null) {
                menuEntry(name + " \u2014 \u043e\u0434\u043d\u043e\u043c\u0443", () -> onSoloGame.f(key), onDismiss, composer);
            }
        }
        if (isGroup && onMafia != null) {
            menuEntry("\u041c\u0430\u0444\u0438\u044f", () -> onMafia.f("fast"), onDismiss, composer);
        }
        composer.q(true);
        composer.q(false);
    }

    private static void menuEntry(String label, ro1 action, ro1 onDismiss, bn0 composer) {
        composer.X(label.hashCode());
        MenuItemContent(new MenuItem(label, () -> {
            onDismiss.o();
            return action.o();
        }), composer, 0);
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
