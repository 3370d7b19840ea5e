/*
 * Draws the chat body inside a composable lambda that receives padding values. The layout is a
 * column with four parts in order: an optional pinned-message strip, a weighted box holding the
 * feed, a bottom area, and an optional banner emitted after the column closes. The feed is a
 * horizontal pager of pages when a comic-style palette is built, and a lazy list otherwise. The
 * bottom area is either an auto-update notice or the header plus the input bar. Callbacks are
 * cached with rememberedValue/updateRememberedValue and rebuilt only when their keys change. The
 * MutableState fields are shared with those callbacks, so state they write drives the next
 * recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Implements ComposeFunction3 so the composition can call invoke with (padding, composer, flags).
 * All inputs are captured once in final fields; a new instance is needed to change any of them.
 */
public final class ChatScreen implements ComposeFunction3 {

    /**
     * Pinned message; when null, the strip is skipped and only an empty replace group is emitted.
     */
    public final Message message;
    /**
     * When true, the bottom area shows a refresh notice row instead of the header and input bar.
     */
    public final boolean autoUpdating;
    /**
     * Scheme read for colours, and its field a decides whether the dark or light palette of the
     * chosen style is used.
     */
    public final sr3 colors;
    /**
     * Used both as an iterable and by index; page groups hold positions into this list, so it must
     * support get.
     */
    public final List messages;

    /**
     * Scope handed to the pinned-scroll and scroll-down actions.
     */
    public final CoroutineScope listener;
    /**
     * List controller passed to lazyColumn and used as a key for both scroll actions.
     */
    public final ContactListController state;
    public final Function1 onAction;
    /**
     * Gates the comic palette: when true, avatarColors is built and the pager path runs; when
     * false, avatarColors stays null and the lazy list runs.
     */
    public final boolean darkTheme;
    /**
     * Compared after ChatIds.normalizeId to decide whether the focused message is the user's own.
     */
    public final String currentUserId;
    public final boolean isSelectable;
    /**
     * Looked up with the normalized sender id to resolve the focused sender's display name.
     */
    public final Map userNames;
    public final SuspendFunction onRetry;
    public final SuspendFunction onCopy;
    public final Function1 onReply;
    public final Function1 onLongClick;
    public final ComposeFunction3 onDismiss;
    public final Function1 onForward;
    public final Map avatars;
    public final String chatTitle;
    public final Map reactions;
    public final String draftText;
    /**
     * This and the next three states are passed to both feed contents, so the pager and the list
     * read and write the same selection, reply and focus.
     */
    public final MutableState pendingMessage;
    public final MutableState selectedIds;
    public final MutableState replyTo;
    public final MutableState focusedMessage;
    /**
     * Tested through ChatMediaUtilsKt.isActive to decide whether the scroll-down button is shown.
     */
    public final MutableState isLoading;
    public final String title;
    public final ComposeFunction3 onBack;
    public final SuspendFunction onSearch;
    public final ComposableFunction4 onQueryChange;
    public final SubmitHandler onSubmit;
    public final FocusHandle focusManager;
    public final ContactListController scrollState;
    public final Function1 onAttach;
    public final Function1 onEmojiClick;
    public final Function1 onVoiceClick;
    public final Function1 onSendClick;
    public final SuspendFunction onPhotoPick;
    public final SuspendFunction onFilePick;
    /**
     * Text of the input field; read during composition and written by the status-change and submit
     * actions built below.
     */
    public final MutableState statusText;
    /**
     * Fallback name used when the resolved sender name is blank.
     */
    public final String youLabel;
    /**
     * A non-null value sets hasReply for the input bar.
     */
    public final MutableState replyMessage;
    public final MutableState editMessage;
    /**
     * A null value hides the banner; any string is shown as its text.
     */
    public final MutableState bannerText;

    /**
     * Stores every argument as given, with no checks, so null handling is left to the code that
     * reads each field.
     */
    public ChatScreen(Message message, boolean autoUpdating, sr3 colors, List messages, CoroutineScope listener, ContactListController state, Function1 onAction, boolean darkTheme, String currentUserId, boolean isSelectable, Map userNames, SuspendFunction onRetry, SuspendFunction onCopy, Function1 onReply, Function1 onLongClick, ComposeFunction3 onDismiss, Function1 onForward, Map avatars, String chatTitle, Map reactions, String draftText, MutableState pendingMessage, MutableState selectedIds, MutableState replyTo, MutableState focusedMessage, MutableState isLoading, String title, ComposeFunction3 onBack, SuspendFunction onSearch, ComposableFunction4 onQueryChange, SubmitHandler onSubmit, FocusHandle focusManager, ContactListController scrollState, Function1 onAttach, Function1 onEmojiClick, Function1 onVoiceClick, Function1 onSendClick, SuspendFunction onPhotoPick, SuspendFunction onFilePick, MutableState statusText, String youLabel, MutableState replyMessage, MutableState editMessage, MutableState bannerText) {
        this.message = message;
        this.autoUpdating = autoUpdating;
        this.colors = colors;
        this.messages = messages;
        this.listener = listener;
        this.state = state;
        this.onAction = onAction;
        this.darkTheme = darkTheme;
        this.currentUserId = currentUserId;
        this.isSelectable = isSelectable;
        this.userNames = userNames;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onReply = onReply;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onForward = onForward;
        this.avatars = avatars;
        this.chatTitle = chatTitle;
        this.reactions = reactions;
        this.draftText = draftText;
        this.pendingMessage = pendingMessage;
        this.selectedIds = selectedIds;
        this.replyTo = replyTo;
        this.focusedMessage = focusedMessage;
        this.isLoading = isLoading;
        this.title = title;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onQueryChange = onQueryChange;
        this.onSubmit = onSubmit;
        this.focusManager = focusManager;
        this.scrollState = scrollState;
        this.onAttach = onAttach;
        this.onEmojiClick = onEmojiClick;
        this.onVoiceClick = onVoiceClick;
        this.onSendClick = onSendClick;
        this.onPhotoPick = onPhotoPick;
        this.onFilePick = onFilePick;
        this.statusText = statusText;
        this.youLabel = youLabel;
        this.replyMessage = replyMessage;
        this.editMessage = editMessage;
        this.bannerText = bannerText;
    }

    /**
     * invoke casts its three arguments to padding values, composer and changed flags, then either
     * skips or emits the whole tree and always returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        androidx.compose.foundation.layout.PaddingValuesImpl paddingValues = (androidx.compose.foundation.layout.PaddingValuesImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) flagsArg;
        // Alignment and arrangement constants are read once here and reused by the column, the box
        // and the input column.
        BoxAlignment feedAlignment = ls1.e0;
        BoxAlignment topStart = ls1.Z;
        HorizontalAlignment start = ls1.p0;
        VerticalArrangement top = ku2.c_2;
        // Skips only when the flags prove the padding unchanged and the composer allows skipping.
        // If bits 6 are clear, the composer is asked: 4 for changed, 2 for same. Example: flags 16
        // with unchanged padding gives 16|2 = 18, and 18 & 0x13 = 18, so it skips. Flags 0 gives
        // 2, which is not 18, so it recomposes.
        if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(paddingValues) ? 4 : 2) : changedFlags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The stand-in has no keyboard insets, so imePadding adds nothing.
            oy2 columnModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.c.c, paddingValues);
            // Measure policy for the outer column: top arrangement with start alignment.
            dj0 columnPolicy = new dj0(top, start);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocalMap = composer.currentLocalMap();
            oy2 columnMaterialized = StreamCloser.materialize(composer, columnModifier);
            NodeFactory factory = sm0.b;
            // Each layout node follows the same sequence: create it when inserting, reuse it
            // otherwise, then set the measure policy, the local map, the key hash and the
            // modifier. The start and end node calls must stay paired in this nesting.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = sm0.f;
            bo2.I((bn0) composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = sm0.e;
            bo2.I((bn0) composer, setLocalMap, columnLocalMap);
            NodeSetter setKeyHash = sm0.g;
            // The key hash is applied only on insert or when it differs from the remembered value,
            // which avoids rewriting it on every recomposition.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringBuilderFactory.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = sm0.d;
            bo2.I((bn0) composer, setModifier, columnMaterialized);
            Message pinned = this.message;
            List messageList = this.messages;
            CoroutineScope scope = this.listener;
            ContactListController listState = this.state;
            Object empty = wm0.a;
            // A null pin still opens and closes a replace group with its own key, so the slot
            // layout stays distinct from the non-null branch.
            if (pinned == null) {
                composer.startReplaceGroup(-901478810);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-901478809);
                // The scroll action is rebuilt when the list instance, the pinned message, the
                // scope or the list controller changes, so it never scrolls against a stale list.
                boolean changed = composer.changedInstance(messageList) | composer.changed(pinned) | composer.changedInstance(scope) | composer.changed(listState);
                Object scrollAction = composer.rememberedValue();
                if (changed || scrollAction == empty) {
                    scrollAction = new PinnedScrollAction(messageList, scope, pinned, listState);
                    composer.updateRememberedValue(scrollAction);
                }
                Function0 onPinnedClick = (Function0) scrollAction;
                Function1 actionCallback = this.onAction;
                boolean actionChanged = composer.changed(actionCallback);
                Object pinnedAction = composer.rememberedValue();
                if (actionChanged || pinnedAction == empty) {
                    // Wraps onAction with tag 3; it is rebuilt only when onAction itself changes.
                    pinnedAction = new CallbackAction(actionCallback, 3);
                    composer.updateRememberedValue(pinnedAction);
                }
                ChatMediaUtilsKt.pinnedMessage(pinned, onPinnedClick, (Function0) pinnedAction, composer, 0);
                composer.end(false);
            }
            // Weight 1 with fill true makes the feed box take all height left after the pinned
            // strip and the bottom area.
            oy2 boxModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            ts2 boxPolicy = wu.e(topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocalMap = composer.currentLocalMap();
            oy2 boxMaterialized = StreamCloser.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            bo2.I((bn0) composer, setMeasurePolicy, boxPolicy);
            bo2.I((bn0) composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringBuilderFactory.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            bo2.I((bn0) composer, setModifier, boxMaterialized);
            // Feed dimensions and appearance settings come from composition locals rather than
            // fields, so a change in either provider recomposes this body.
            FeedDimensions dimensions = (FeedDimensions) composer.consume(Dimens.local);
            AppearanceSettings appearanceSettings = (AppearanceSettings) composer.consume(AppearanceLocals.localAppearance);
            sr3 scheme = this.colors;
            AvatarColors avatarColors;
            if (this.darkTheme) {
                ComicStyle comicStyle = appearanceSettings.comicStyle;
                // Only the scheme's field a chooses between the two palettes of a style; darkTheme
                // only decides whether any palette is built at all.
                boolean dark = scheme.a;
                // Each of the six style ordinals has a dark and a light palette, chosen by
                // whether the scheme is dark.
                switch (comicStyle.ordinal()) {
                    case 0:
                        if (dark) {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4279111186L), hs2.d(4293716708L), hs2.d(4286414219L), 2.0F, 0.0F, hs2.d(4279900705L), hs2.d(4293716708L), hs2.d(4288322216L), 18.0F, hs2.d(4293716708L), hs2.d(4279111186L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4279834912L)), new ColorValue(hs2.d(4280361257L)), new ColorValue(hs2.d(4280887603L))}), NameFormatter.toColorInt(1122822884), 4.0F, false, true, false, false);
                        } else {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4294177258L), hs2.d(4279703323L), hs2.d(4279703323L), 2.0F, 0.0F, hs2.d(4294967295L), hs2.d(4279703323L), hs2.d(4279703323L), 18.0F, hs2.d(4279703323L), hs2.d(4294177258L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4293321690L)), new ColorValue(hs2.d(4292597708L)), new ColorValue(hs2.d(4291873983L))}), NameFormatter.toColorInt(1461131035), 4.0F, false, true, false, false);
                        }
                        break;
                    case 1:
                        if (dark) {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4279373852L), hs2.d(4294242274L), hs2.d(4294242274L), 3.0F, 2.0F, hs2.d(4280162865L), hs2.d(4294439912L), hs2.d(4294242274L), 16.0F, hs2.d(4294955583L), hs2.d(4279702051L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4281027217L)), new ColorValue(hs2.d(4287377463L)), new ColorValue(hs2.d(4288045087L))}), NameFormatter.toColorInt(871690210), 5.0F, false, false, false, false);
                        } else {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4294307546L), hs2.d(4279504921L), hs2.d(4279504921L), 3.0F, 2.0F, hs2.d(4294966774L), hs2.d(4279504921L), hs2.d(4279504921L), 16.0F, hs2.d(4294955583L), hs2.d(4279504921L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4283136982L)), new ColorValue(hs2.d(4292434506L)), new ColorValue(hs2.d(4294092347L))}), NameFormatter.toColorInt(1024725017), 5.0F, false, false, false, false);
                        }
                        break;
                    case 2:
                        if (dark) {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4279506977L), hs2.d(4293323506L), hs2.d(4286087834L), 1.0F, 10.0F, hs2.d(4280165681L), hs2.d(4293323506L), hs2.d(4286087834L), 14.0F, hs2.d(4281021249L), hs2.d(4293323506L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4280497994L)), new ColorValue(hs2.d(4282069797L)), new ColorValue(hs2.d(4280563757L))}), ColorValue.transparent, 4.0F, false, false, true, false);
                        } else {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4294703604L), hs2.d(4280954682L), hs2.d(4280954682L), 1.0F, 10.0F, hs2.d(4294967295L), hs2.d(4280954682L), hs2.d(4280954682L), 14.0F, hs2.d(4293518293L), hs2.d(4280954682L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4291813608L)), new ColorValue(hs2.d(4293450184L)), new ColorValue(hs2.d(4292404176L))}), ColorValue.transparent, 4.0F, false, false, true, false);
                        }
                        break;
                    case 3:
                        if (dark) {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4279637274L), hs2.d(4293453016L), hs2.d(4289045142L), 2.0F, 4.0F, hs2.d(4280229414L), hs2.d(4293453016L), hs2.d(4289045142L), 20.0F, hs2.d(4280952883L), hs2.d(4293453016L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4280295207L)), new ColorValue(hs2.d(4280821552L)), new ColorValue(hs2.d(4281347642L))}), NameFormatter.toColorInt(703128792), 6.0F, true, true, false, false);
                        } else {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4294440172L), hs2.d(4281018918L), hs2.d(4281018918L), 2.0F, 4.0F, hs2.d(4294966775L), hs2.d(4281018918L), hs2.d(4281018918L), 20.0F, hs2.d(4293846996L), hs2.d(4281018918L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4293715413L)), new ColorValue(hs2.d(4293123530L)), new ColorValue(hs2.d(4292531393L))}), NameFormatter.toColorInt(1294674470), 6.0F, true, true, false, false);
                        }
                        break;
                    case 4:
                        if (dark) {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4279899153L), hs2.d(4294371272L), hs2.d(4292125264L), 3.0F, 14.0F, hs2.d(4281015829L), hs2.d(4294503122L), hs2.d(4292125264L), 10.0F, hs2.d(4289935147L), hs2.d(4294438620L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4280951067L)), new ColorValue(hs2.d(4281542431L)), new ColorValue(hs2.d(4282068259L))}), NameFormatter.toColorInt(787537342), 6.0F, false, false, false, true);
                        } else {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4294372568L), hs2.d(4282590735L), hs2.d(4289935147L), 3.0F, 14.0F, hs2.d(4294832600L), hs2.d(4282065938L), hs2.d(4287257131L), 10.0F, hs2.d(4289935147L), hs2.d(4294964966L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4293449392L)), new ColorValue(hs2.d(4292460684L)), new ColorValue(hs2.d(4291405936L))}), NameFormatter.toColorInt(1027286034), 6.0F, false, false, false, true);
                        }
                        break;
                    case 5:
                        if (dark) {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4279177235L), hs2.d(4293783021L), hs2.d(4287269514L), 2.0F, 0.0F, hs2.d(4279901216L), hs2.d(4294111986L), hs2.d(4288322202L), 6.0F, hs2.d(4292462730L), hs2.d(4279506202L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4280164388L)), new ColorValue(hs2.d(4280624940L)), new ColorValue(hs2.d(4281085749L))}), NameFormatter.toColorInt(619572717), 5.0F, false, true, false, false);
                        } else {
                            avatarColors = new AvatarColors(comicStyle, hs2.d(4293913314L), hs2.d(4279900698L), hs2.d(4279900698L), 2.0F, 0.0F, hs2.d(4294967295L), hs2.d(4279900698L), hs2.d(4279900698L), 6.0F, hs2.d(4279900698L), hs2.d(4293913314L), ArrayUtil.listOf(new ColorValue[]{new ColorValue(hs2.d(4292399814L)), new ColorValue(hs2.d(4291346868L)), new ColorValue(hs2.d(4290228386L))}), NameFormatter.toColorInt(857348634), 5.0F, false, true, false, false);
                        }
                        break;
                    // An ordinal outside 0 to 5 goes to ThrowOnInvalidState.fail instead of
                    // producing a palette.
                    default:
                        ThrowOnInvalidState.fail();
                        return null;
                }
            } else {
                // A null avatarColors selects the lazy-list branch below and removes the
                // background from the list modifier.
                avatarColors = null;
            }
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The full-width modifier gets a height cap from the dimensions: a non-NaN maxHeight
            // bounds the height through c.q, while NaN means no cap and the height fills instead.
            oy2 widthModifier = androidx.compose.foundation.layout.c.b(base, 1.0F);
            float maxHeight = dimensions.maxHeight;
            float feedHeight = dimensions.maxHeight;
            oy2 sizedModifier = widthModifier.y(!Float.isNaN(maxHeight) ? androidx.compose.foundation.layout.c.q(base, Float.NaN, feedHeight)
                    : androidx.compose.foundation.layout.c.d(base, 1.0F));
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // Used only by the lazy-list branch. It is aligned to feedAlignment in the box, given
            // the palette background when one exists, and given Dimens.scaled(8.0F).
            oy2 listModifier = androidx.compose.foundation.layout.a.k(boxScope.a(sizedModifier, feedAlignment)
                    .y(avatarColors != null ? androidx.compose.foundation.a.b(base, avatarColors.background, r24.a(0.0F)) : base), Dimens.scaled(8.0F, composer), 0.0F, 2);
            // Palette branch: messages are split into pages and shown in a horizontal pager.
            if (avatarColors != null) {
                composer.startReplaceGroup(-91613018);
                Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.a);
                int screenWidthDp = configuration.screenWidthDp;
                int screenHeightDp = configuration.screenHeightDp;
                // The page budget is remembered by screen width and height in dp, so it is
                // recomputed after rotation or a size change.
                boolean screenChanged = composer.changedInt(screenWidthDp) | composer.changedInt(screenHeightDp);
                Object budgetValue = composer.rememberedValue();
                if (screenChanged || budgetValue == empty) {
                    // The budget is the product of two truncated cell counts, with a floor of 120.
                    // Example: 400 by 800 dp gives (int)(400*1.6/20) = 32 and (int)(800*0.55/30) =
                    // 14, so 448. A 100 by 200 dp screen gives 8*3 = 24, which is raised to 120.
                    int cells = (int) (configuration.screenWidthDp * 1.6F / 20.0F)
                            * (int) (configuration.screenHeightDp * 0.55F / 30.0F);
                    budgetValue = cells < 120 ? 120 : cells;
                    composer.updateRememberedValue(budgetValue);
                }
                int pageBudget = ((Number) budgetValue).intValue();
                // Pages are rebuilt only when the message list or the budget changes.
                boolean pagesChanged = composer.changed(messageList) | composer.changedInt(pageBudget);
                Object pagesValue = composer.rememberedValue();
                if (pagesChanged || pagesValue == empty) {
                    // Each message becomes a Line holding its sender, its text length as weight,
                    // and alone set for any type other than "text".
                    ArrayList lines = new ArrayList<>(CollectionUtils.sizeOrDefault(messageList, 10));
                    for (Message item : (List<Message>) messageList) {
                        String senderId = item.getSenderId();
                        int length = item.getText().length();
                        boolean alone = !ObjectUtils.areEqual(item.getType(), "text");
                        lines.add(new Line(senderId, length, alone));
                    }
                    // Split the feed into pages: a page holds up to two senders within the budget,
                    // non-text messages always get a page of their own.
                    Iterable groups;
                    // An empty feed gives no groups, so the pager gets zero pages.
                    if (lines.isEmpty()) {
                        groups = EmptyList.INSTANCE;
                    } else {
                        // Sets limit to the larger of 120 and the budget, matching the floor
                        // applied when the budget was computed.
                        int limit = 120;
                        if (pageBudget >= 120) {
                            limit = pageBudget;
                        }
                        ArrayList pageGroups = new ArrayList<>();
                        Iterator iterator = lines.iterator();
                        List current = null;
                        String firstSender = null;
                        String secondSender = null;
                        int index = 0;
                        int used = 0;
                        // index counts positions in messageList; groups store these positions and
                        // are mapped back to messages after the loop.
                        while (iterator.hasNext()) {
                            int next = index + 1;
                            Line line = (Line) iterator.next();
                            boolean alone = line.alone;
                            int weight = line.weight;
                            String sender = line.sender;
                            // A non-text message takes a single-entry page and clears current and
                            // both senders, so the next text message always opens a fresh page.
                            if (alone) {
                                pageGroups.add(ArrayUtil.mutableListOf(new Integer[]{Integer.valueOf(index)}));
                                current = null;
                                firstSender = null;
                                secondSender = null;
                                used = 0;
                            } else if (current != null) {
                                // Each text message costs its length plus 40.
                                weight += 40;
                                int cost = weight;
                                // Joins the page when the sender matches the most recent sender on
                                // it (the second if set, otherwise the first) and used plus cost
                                // stays within limit.
                                if (ObjectUtils.areEqual(sender, secondSender == null ? firstSender : secondSender) && (weight = used + cost) <= limit) {
                                    current.add(Integer.valueOf(index));
                                    used = weight;
                                } else if (secondSender == null && !ObjectUtils.areEqual(sender, firstSender) && (weight = used + cost) <= limit) {
                                    current.add(Integer.valueOf(index));
                                    secondSender = sender;
                                    used = weight;
                                } else {
                                    current = ArrayUtil.mutableListOf(new Integer[]{index});
                                    pageGroups.add(current);
                                    secondSender = null;
                                    firstSender = sender;
                                    used = cost;
                                }
                            } else {
                                // The first text message after the start or after a non-text
                                // message opens a page with itself as the first sender.
                                current = ArrayUtil.mutableListOf(new Integer[]{index});
                                pageGroups.add(current);
                                weight += 40;
                                secondSender = null;
                                firstSender = sender;
                                used = weight;
                            }
                            index = next;
                        }
                        groups = pageGroups;
                    }
                    // Turns each group of positions into the list of Message objects that the
                    // pager renders.
                    ArrayList pages = new ArrayList<>(CollectionUtils.sizeOrDefault(groups, 10));
                    pagesValue = pages;
                    Iterator groupIterator = groups.iterator();
                    while (groupIterator.hasNext()) {
                        Iterable group = (List) groupIterator.next();
                        ArrayList page = new ArrayList<>(CollectionUtils.sizeOrDefault(group, 10));
                        for (Number position : (Iterable<Number>) group) {
                            page.add((Message) messageList.get(position.intValue()));
                        }
                        pages.add(page);
                    }
                    composer.updateRememberedValue(pagesValue);
                }
                List pageList = (List) pagesValue;
                // The page-count lambda is remembered by size so that rememberPagerState sees a
                // new count whenever the pages change.
                int size = pageList.size();
                boolean sizeChanged = composer.changedInt(size);
                Object pageCount = composer.rememberedValue();
                if (sizeChanged || pageCount == empty) {
                    pageCount = (Function0) () -> Integer.valueOf(size);
                    composer.updateRememberedValue(pageCount);
                }
                PagerState pagerState = Pagers.rememberPagerState((Function0) pageCount, composer);
                // The avatar map is rebuilt when the list or the comic style changes.
                boolean listChanged = composer.changed(messageList) | composer.changed(appearanceSettings.comicStyle);
                Object avatarValue = composer.rememberedValue();
                if (listChanged || avatarValue == empty) {
                    // The style is checked inside the block, and the map is rebuilt when
                    // messageList or the comic style changes.
                    if (appearanceSettings.comicStyle == ComicStyle.FOLK) {
                        AvatarKindList kindEntries = AvatarKinds.entries;
                        ArrayList senderIds = new ArrayList<>(CollectionUtils.sizeOrDefault(messageList, 10));
                        Iterator iterator = messageList.iterator();
                        while (iterator.hasNext()) {
                            senderIds.add(((Message) iterator.next()).getSenderId());
                        }
                        // Sender ids are made distinct, stripped of blank ids and sorted.
                        // Assignment order therefore depends only on the set of senders, not on
                        // message order.
                        Iterable distinctIds = ListUtils.distinct(senderIds);
                        AvatarKindList kinds = AvatarKinds.entries;
                        ArrayList nonBlankIds = new ArrayList<>();
                        for (Object id : distinctIds) {
                            if (!StringUtils.isBlank((String) id)) {
                                nonBlankIds.add(id);
                            }
                        }
                        List sortedIds = ListUtils.sorted(ListUtils.toList(ListUtils.toSet(nonBlankIds)));
                        Set usedKinds = new LinkedHashSet<>();
                        Map kindsBySender = new LinkedHashMap<>();
                        for (String senderId : (List<String>) sortedIds) {
                            String trimmed = StringUtils.trim(senderId).toString();
                            AvatarKind avatarKind;
                            // An id that trims to empty falls back to the first kind.
                            if (trimmed.length() == 0) {
                                avatarKind = (AvatarKind) ListUtils.first(kinds);
                            } else {
                                // Stable 32-bit string hash picks the avatar kind
                                int length = trimmed.length();
                                // Computes the string hash h = h*31 + char, masked to 32 bits
                                // inside a long so it stays non-negative and the modulo picks a
                                // valid index. Example "ab": 97, then 97*31+98 = 3105; with four
                                // kinds, 3105 % 4 = 1.
                                long hash = 0L;
                                for (int i = 0; i < length; i++) {
                                    hash = (hash * 31L + trimmed.charAt(i)) & 0xffffffffL;
                                }
                                avatarKind = (AvatarKind) kinds.get((int) (hash % kinds.count()));
                            }
                            // On a collision, probes forward in kind order, wrapping around, for
                            // the first unused kind. If every kind is already used, the hashed
                            // kind is kept, so senders may share a kind once they outnumber the
                            // kinds.
                            if (usedKinds.contains(avatarKind)) {
                                int indexOf = kinds.indexOf(avatarKind);
                                int count = kinds.count();
                                for (int i = 1; i < count; i++) {
                                    AvatarKind candidate = (AvatarKind) kinds.get((indexOf + i) % kinds.count());
                                    if (!usedKinds.contains(candidate)) {
                                        avatarKind = candidate;
                                        break;
                                    }
                                }
                            }
                            usedKinds.add(avatarKind);
                            // The map is keyed by the untrimmed sender id, so lookups must use the
                            // id exactly as the message carries it.
                            kindsBySender.put(senderId, avatarKind);
                        }
                        avatarValue = kindsBySender;
                    } else {
                        avatarValue = java.util.Collections.emptyMap();
                    }
                    composer.updateRememberedValue(avatarValue);
                }
                Map avatarKinds = (Map) avatarValue;
                // The pager uses full width with the same height cap, aligned to feedAlignment,
                // and over the palette background. avatarColors is non-null on this branch.
                oy2 pagerModifier = androidx.compose.foundation.a.c(boxScope.a(androidx.compose.foundation.layout.c.b(base, 1.0F)
                        .y(!Float.isNaN(feedHeight) ? androidx.compose.foundation.layout.c.q(base, Float.NaN, feedHeight)
                        : androidx.compose.foundation.layout.c.e(base)), feedAlignment), avatarColors.background);
                // PagedFeedContent receives the pages together with all display data, callbacks
                // and shared states. Every page is drawn from the same captured values.
                Pagers.horizontalPager(pageList, pagerModifier, pagerState,
                        ComposableLambda.remember(83086222,
                        new PagedFeedContent(this.currentUserId, avatarColors, pageList, this.userNames, this.avatars, this.isSelectable, this.chatTitle, this.reactions, this.draftText, avatarKinds, appearanceSettings, scheme, this.onRetry, this.onForward, this.onCopy, this.onReply, this.onLongClick, this.onDismiss, this.pendingMessage, this.selectedIds, this.replyTo, this.focusedMessage),
                        composer), composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1388214799);
                // List content is rebuilt when the list, the user id, the scheme, selectability,
                // the names or any of the listed callbacks change. The four MutableState fields
                // are captured but are not keys.
                boolean changed = composer.changedInstance(messageList) | composer.changed(this.currentUserId) | composer.changed(scheme) | composer.changedBoolean(this.isSelectable) | composer.changedInstance(this.userNames) | composer.changed(this.onRetry) | composer.changed(this.onCopy) | composer.changed(this.onReply)
                        | composer.changed(this.onLongClick) | composer.changed(this.onDismiss) | composer.changed(this.onForward);
                Object listContent = composer.rememberedValue();
                if (changed || listContent == empty) {
                    MutableState reply = this.replyTo;
                    listContent = new ListFeedContent(messageList, this.currentUserId, reply, this.focusedMessage, scheme, this.onForward, this.isSelectable, this.onRetry, this.onCopy, this.onReply, this.userNames, this.onLongClick, this.onDismiss, this.pendingMessage, this.selectedIds);
                    composer.updateRememberedValue(listContent);
                }
                // The lazy list is driven by the shared list controller and the modifier built
                // above.
                ChatMediaUtilsKt.lazyColumn(0, 252, null, null, composer, null, (Function1) listContent, listState, listModifier, null, false);
                composer.endReplaceGroup();
            }
            // The scroll-down button is drawn over the feed inside the box only while this check
            // holds. Both branches open a group that is closed by the single endReplaceGroup after
            // them.
            if (ChatMediaUtilsKt.isActive(this.isLoading)) {
                composer.startReplaceGroup(-71034753);
                ok4 themeColors = ae3.c;
                long containerColor = ((sr3) composer.consume(themeColors)).h();
                long contentColor = ((sr3) composer.consume(themeColors)).v;
                // A circular shape, 44-unit size and alignment ls1.l0 in the box place the button
                // over the feed.
                q24 circle = r24.c();
                oy2 buttonModifier = androidx.compose.foundation.layout.c.l(androidx.compose.foundation.layout.a.m(boxScope.a(base, ls1.l0),
                        0.0F, 0.0F, 16.0F, 16.0F, 3), 44.0F);
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(messageList) | composer.changed(listState);
                Object scrollDown = composer.rememberedValue();
                if (changed || scrollDown == empty) {
                    // Rebuilt when the scope, the list or the controller changes, so it scrolls
                    // the current list.
                    scrollDown = new ScrollDownAction(scope, messageList, listState, 3);
                    composer.updateRememberedValue(scrollDown);
                }
                // A round accent button with the arrow-down icon.
                t25.j((ro1) ((Function0) scrollDown)::invoke, androidx.compose.foundation.a.b(buttonModifier, containerColor, circle), true, null,
                        (kotlin.jvm.functions.Function2) (c, flags) -> {
                            // The icon tint uses the theme's v colour, read from the ae3.c local
                            // rather than from the scheme field.
                            xx1.a(new sz1("KeyboardArrowDown"), "\u0412\u043d\u0438\u0437", null, contentColor, (bn0) c, 0, 0);
                            return Unit.INSTANCE;
                        }, (bn0) composer, 0, 0);
            } else {
                composer.startReplaceGroup(-129409334);
            }
            // Closes whichever replace group the loading check opened.
            composer.endReplaceGroup();
            // Closes the feed box; everything after this sits below it in the outer column.
            composer.endNode();
            // In auto-update mode the input area is replaced by a full-width notice row, so the
            // user cannot type.
            if (this.autoUpdating) {
                composer.startReplaceGroup(-876087515);
                oy2 rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.e(base),
                        scheme.b()), 20.0F, 16.0F);
                VerticalAlignment centerVertically = ls1.n0;
                Object rowPolicy = Rows.measurePolicy(ku2.a_2, centerVertically, composer, 54);
                int rowKeyHash = ChatMediaUtilsKt.currentKeyHash(composer);
                LocalMap rowLocalMap = composer.getCompositionLocalMap();
                oy2 rowMaterialized = StreamCloser.materialize(composer, rowModifier);
                NodeFactory rowFactory = sm0.b;
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                bo2.I((bn0) composer, sm0.f, rowPolicy);
                bo2.I((bn0) composer, sm0.e, rowLocalMap);
                NodeSetter rowSetKeyHash = sm0.g;
                if (composer.isInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    StringBuilderFactory.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                bo2.I((bn0) composer, sm0.d, rowMaterialized);
                sz1 refreshIcon = new sz1("Refresh");
                // The refresh icon uses scheme.f() at 80 percent alpha and is sized 16.
                long tint = ColorValue.withAlpha(0.8F, scheme.f());
                xx1.a(refreshIcon, null, androidx.compose.foundation.layout.c.l(base, 16.0F), tint, (bn0) composer, 432, 0);
                long textColor = ((sr3) composer.consume(ae3.c)).t;
                long fontSize = TextUnits.sp(12);
                // Fixed notice text at 12 sp in the theme's t colour, with a small start gap after
                // the icon.
                mv4.b("\u041b\u0435\u043d\u0442\u0430 \u043e\u0431\u043d\u043e\u0432\u043b\u044f\u0435\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438",
                        androidx.compose.foundation.layout.a.m(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, (bn0) composer, 3126, 0, 131056);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Editable mode: an inner column holds the header and the input bar.
                composer.startReplaceGroup(664515005);
                dj0 inputPolicy = new dj0(top, start);
                int inputKeyHash = ChatMediaUtilsKt.currentKeyHash(composer);
                LocalMap inputLocalMap = composer.getCompositionLocalMap();
                oy2 inputMaterialized = StreamCloser.materialize(composer, base);
                NodeFactory inputFactory = sm0.b;
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(inputFactory);
                } else {
                    composer.useNode();
                }
                bo2.I((bn0) composer, sm0.f, inputPolicy);
                bo2.I((bn0) composer, sm0.e, inputLocalMap);
                NodeSetter inputSetKeyHash = sm0.g;
                if (composer.isInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), inputKeyHash)) {
                    StringBuilderFactory.applyKeyHash(inputKeyHash, composer, inputKeyHash, inputSetKeyHash);
                }
                bo2.I((bn0) composer, sm0.d, inputMaterialized);
                ChatMediaUtilsKt.header(this.title, composer, 0);
                MutableState status = this.statusText;
                // Reading these states during composition makes this body recompose when the
                // status text or the focused message changes.
                String statusValue = (String) status.getValue();
                Message focused = (Message) this.focusedMessage.getValue();
                // Read a second time from the same state to resolve the sender's name.
                Message focusedSender = (Message) this.focusedMessage.getValue();
                String senderName;
                if (focusedSender != null) {
                    // Both ids are normalized before comparison, so a match yields the fixed
                    // own-message label. Otherwise the name comes from userNames by normalized
                    // key, then the raw sender id, then youLabel if the result is blank.
                    String senderKey = ChatIds.normalizeId(focusedSender.getSenderId());
                    if (ObjectUtils.areEqual(senderKey, ChatIds.normalizeId(this.currentUserId))) {
                        senderName = "\u0412\u044b";
                    } else {
                        senderName = java.util.Objects.toString((String) this.userNames.get(senderKey), focusedSender.getSenderId());
                        if (StringUtils.isBlank(senderName)) {
                            senderName = this.youLabel;
                        }
                    }
                } else {
                    // With nothing focused, the input bar receives an empty sender name.
                    senderName = "";
                }
                // Remembered with no key, so it keeps the focusedMessage state object of the first
                // composition that built it. The same holds for the other keyless actions below.
                Object clearFocus = composer.rememberedValue();
                if (clearFocus == empty) {
                    clearFocus = new StateAction(9, this.focusedMessage);
                    composer.updateRememberedValue(clearFocus);
                }
                Function0 onClearFocus = (Function0) clearFocus;
                MutableState reply = this.replyMessage;
                // Only the presence of a reply is passed; the reply state itself goes to the
                // submit and clear actions.
                boolean hasReply = reply.getValue() != null;
                Object statusInput = composer.rememberedValue();
                if (statusInput == empty) {
                    statusInput = new StateInputAction(3, status);
                    composer.updateRememberedValue(statusInput);
                }
                Function1 onStatusChange = (Function1) statusInput;
                SuspendFunction search = this.onSearch;
                ComposableFunction4 queryChange = this.onQueryChange;
                SubmitHandler submit = this.onSubmit;
                FocusHandle focus = this.focusManager;
                // The submit action is keyed by search, query change, submit handler and focus
                // manager. It also captures the reply, focus and status states so it can read and
                // reset them.
                boolean submitChanged = composer.changed(search) | composer.changed(queryChange) | composer.changedInstance(submit) | composer.changed(focus);
                Object submitAction = composer.rememberedValue();
                if (submitChanged || submitAction == empty) {
                    submitAction = new InputSubmitAction(search, queryChange, submit, focus, reply, this.focusedMessage, status);
                    composer.updateRememberedValue(submitAction);
                }
                ComposeFunction3 onSubmitInput = (ComposeFunction3) submitAction;
                Object clearReply = composer.rememberedValue();
                if (clearReply == empty) {
                    // Captures both the reply state and the status state, with tag 0.
                    clearReply = new ReplyStateAction(reply, status, 0);
                    composer.updateRememberedValue(clearReply);
                }
                Function0 onClearReply = (Function0) clearReply;
                ContactListController scroll = this.scrollState;
                boolean scrollChanged = composer.changedInstance(scroll);
                Object scrollAction = composer.rememberedValue();
                if (scrollChanged || scrollAction == empty) {
                    // Rebuilt when the scroll controller instance changes.
                    scrollAction = new ScrollCallback(scroll, 1);
                    composer.updateRememberedValue(scrollAction);
                }
                Function0 onScroll = (Function0) scrollAction;
                Object editAction = composer.rememberedValue();
                if (editAction == empty) {
                    MutableState edit = this.editMessage;
                    // Wraps editMessage with tag 7 and is remembered once.
                    editAction = new StateAction(7, edit);
                    composer.updateRememberedValue(editAction);
                }
                Function0 onEdit = (Function0) editAction;
                // inputBar receives the title callback, current text, focus data, all cached
                // actions and the media callbacks, with a fixed flags value.
                ChatMediaUtilsKt.inputBar(this.onBack, statusValue, focused, senderName, onClearFocus, hasReply, onStatusChange, onSubmitInput, onClearReply, onScroll, onEdit, this.onAttach, this.onEmojiClick, this.onVoiceClick, this.onSendClick, this.isSelectable, this.onPhotoPick, this.onFilePick, composer, 102260736);
                // Closes the input column and then its replace group, keeping the nesting
                // balanced.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the start; the banner below is emitted after it.
            composer.endNode();
            MutableState banner = this.bannerText;
            String bannerValue = (String) banner.getValue();
            // A null banner emits an empty group under its own key; the shared endReplaceGroup
            // below closes either branch.
            if (bannerValue == null) {
                composer.startReplaceGroup(939900923);
            } else {
                composer.startReplaceGroup(939900924);
                // The banner is aligned by ls1.k0 through the box scope, padded, clipped to a
                // 14-unit rounded shape, tinted with scheme.h() at 18 percent alpha, and bordered
                // in the same colour at 45 percent.
                oy2 bannerModifier = hs2.o(androidx.compose.foundation.a.c(ExceptionHandling.clip(androidx.compose.foundation.layout.a.j(boxScope.a(base,
                        ls1.k0), 12.0F, 88.0F), r24.a(14.0F)), ColorValue.withAlpha(0.18F, scheme.h())), 1.0F, ColorValue.withAlpha(0.45F, scheme.h()),
                        r24.a(14.0F));
                Object dismissBanner = composer.rememberedValue();
                if (dismissBanner == empty) {
                    // A tap runs this keyless action over bannerText with tag 8; it is built once
                    // per slot.
                    dismissBanner = new StateAction(8, banner);
                    composer.updateRememberedValue(dismissBanner);
                }
                // The clickable modifier wraps the styled banner, then inner padding of 16 and 12
                // is added around the text.
                oy2 clickableModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(bannerModifier, false, null,
                        (ro1) dismissBanner, 7), 16.0F, 12.0F);
                ts2 bannerPolicy = wu.e(topStart, false);
                int bannerKeyHash = ChatMediaUtilsKt.currentKeyHash(composer);
                LocalMap bannerLocalMap = composer.getCompositionLocalMap();
                oy2 bannerMaterialized = StreamCloser.materialize(composer, clickableModifier);
                NodeFactory bannerFactory = sm0.b;
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(bannerFactory);
                } else {
                    composer.useNode();
                }
                bo2.I((bn0) composer, sm0.f, bannerPolicy);
                bo2.I((bn0) composer, sm0.e, bannerLocalMap);
                NodeSetter bannerSetKeyHash = sm0.g;
                if (composer.isInserting() || !ObjectUtils.areEqual(composer.rememberedValue(), bannerKeyHash)) {
                    StringBuilderFactory.applyKeyHash(bannerKeyHash, composer, bannerKeyHash, bannerSetKeyHash);
                }
                bo2.I((bn0) composer, sm0.d, bannerMaterialized);
                // Draws the banner string in scheme.g() at 13 sp.
                mv4.b(bannerValue, null, scheme.g(), TextUnits.sp(13), null, null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null,
                        (bn0) composer, 3072, 6, 130034);
                composer.endNode();
            }
            composer.endReplaceGroup();
        }
        // Returns Unit on both the skip path and the full path, as the composable lambda contract
        // requires.
        return Unit.INSTANCE;
    }
}
