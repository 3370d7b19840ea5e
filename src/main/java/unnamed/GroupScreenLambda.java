/*
 * Supplies the composable content for two navigation destinations, chosen by kind: a card for a
 * message carrying game data, and a group details screen. Each branch reads its route arguments
 * from the entry's bundle and collects database table observations as Compose state. It remembers
 * its callbacks in the composer, keyed on the values they capture, so they are rebuilt only when
 * those inputs change. While the observed value is null, the game branch renders nothing and the
 * group branch shows a full-size box holding a text.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.os.BaseBundle;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Group;

public final class GroupScreenLambda implements SuspendUpdater {
    // 0: game message screen, 1: group screen
    public final int kind;
    public final ChatViewModel container;
    /**
     * In the group branch this is compared with the group's creator id to decide isCreator.
     */
    public final String argument;
    public final AppNavigator navigator;

    /**
     * The two constructors differ only in parameter order, and that order alone selects kind.
     */
    public GroupScreenLambda(ChatViewModel container, String argument, AppNavigator navigator) {
        this.kind = 1;
        this.container = container;
        this.argument = argument;
        this.navigator = navigator;
    }

    /**
     * Game message screen. argument is handed to ReversiBoards.buildView together with the loaded
     * game state.
     */
    public GroupScreenLambda(String argument, ChatViewModel container, AppNavigator navigator) {
        this.kind = 0;
        this.argument = argument;
        this.container = container;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object state, Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Starts as "" and is reassigned: to the turn mark in the game branch and to the group id
        // in the group branch.
        String empty = "";
        // Sentinel for a slot that has never been written. Each remember block below rebuilds its
        // value when its keys changed or the slot still holds this sentinel.
        EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
        AppNavigator navigator = this.navigator;
        String argument = this.argument;
        ChatViewModel container = this.container;
        switch (kind) {
            case 0: {
                AnimatedScope scope1 = (AnimatedScope) scope;
                ProgressState progress = (ProgressState) state;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                scope1.getClass();
                progress.getClass();
                BaseBundle bundle = progress.getArguments();
                String chat;
                // A missing bundle or key gives "", which is also what the query is then keyed on.
                if (bundle == null || (chat = bundle.getString("chat")) == null) {
                    chat = "";
                }
                BaseBundle bundle1 = progress.getArguments();
                String msg;
                if (bundle1 == null || (msg = bundle1.getString("msg")) == null) {
                    msg = "";
                }
                // The flow is remembered keyed on msg, so the query is recreated only when msg
                // changes. Building it on every recomposition would restart collection each time.
                boolean changedMsg = composer1.changed(msg);
                Object rememberedMsg = composer1.rememberedValue();
                if (changedMsg || rememberedMsg == emptyMarker) {
                    ChatRepository repo = container.repository;
                    repo.getClass();
                    MessageRepository messages = repo.messageRepository;
                    messages.getClass();
                    FlowSource flow = new FlowSource(QueryFlows.observe(messages.database, new String[]{"messages"}, new ChatDbTask(msg, 13)));
                    // The message's game data decoded to the game state (null when there is none).
                    rememberedMsg = new FlowSource(kotlinx.coroutines.flow.FlowKt.mapLatest(flow.flow,
                            (message, continuation) -> message == null ? null
                                    : ReversiBoards.decode(((ru.alrotix.qky_bt.data.local.entity.Message) message).getGameData())));
                    composer1.updateRememberedValue(rememberedMsg);
                }
                // The initial value is null, so until the flow first emits, and whenever the
                // message has no game data, the else branch renders nothing.
                GameState value = (GameState) StateFactory.collectAsState((CoroutineInterceptor) rememberedMsg, null, null, composer1, 48, 2).getValue();
                if (value != null) {
                    // Each branch uses its own group key, so the composer can tell them apart when
                    // the value switches between null and non-null. Both are closed by the
                    // endGroup after the if.
                    composer1.startReplaceGroup(151954148);

                    ReversiBoards boards = ReversiBoards.INSTANCE;
                    GameView view = ReversiBoards.buildView(value, argument);
                    // The view's title, the board and whose turn it is as the mark.
                    String title = view.title;
                    String board = value.board;
                    Character mark = value.turn;
                    if (mark != null) {
                        // The side to move becomes text in empty; it stays "" when turn is null.
                        String markText = mark.toString();
                        if (markText != null) {
                            empty = markText;
                        }
                    }
                    int count = value.ply;

                    Character viewMark = view.myColor;
                    String action;
                    // The player's own colour wins. Without it the action is "join" when canJoin
                    // is set and "watch" otherwise; for example a null myColor with canJoin true
                    // gives "join".
                    if (viewMark == null || (action = viewMark.toString()) == null) {
                        if (view.canJoin) {
                            action = "join";
                        } else {
                            action = "watch";
                        }
                    }

                    // The reply callback is rebuilt when container, msg or chat changes. Using |
                    // rather than || makes all three changed calls run every time, keeping the
                    // composer's slot reads in the same order.
                    boolean replyChanged = composer1.changedInstance(container) | composer1.changed(msg) | composer1.changed(chat);
                    Object rememberedReply = composer1.rememberedValue();
                    if (replyChanged || rememberedReply == emptyMarker) {
                        rememberedReply = new MessageReplyAction(container, msg, chat);
                        composer1.updateRememberedValue(rememberedReply);
                    }
                    Listener onReply = (Listener) rememberedReply;

                    boolean navigatorChanged = composer1.changedInstance(navigator);
                    Object rememberedBack = composer1.rememberedValue();
                    if (navigatorChanged || rememberedBack == emptyMarker) {
                        // The back action is keyed only on navigator.
                        rememberedBack = new NavigateAction(navigator, 3);
                        composer1.updateRememberedValue(rememberedBack);
                    }
                    GameBoardCard.gameMessageCard(title, board, empty, count, action, onReply, (Action) rememberedBack, composer1, 0);
                } else {
                    composer1.startReplaceGroup(65953452);
                }
                composer1.endGroup(false);
                return unit;
            }
            default: {
                AnimatedScope scope1 = (AnimatedScope) scope;
                ProgressState progress = (ProgressState) state;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                scope1.getClass();
                progress.getClass();
                BaseBundle bundle = progress.getArguments();
                if (bundle != null) {
                    // An absent bundle or groupId leaves the id as "", and the queries below run
                    // with it.
                    String groupId = bundle.getString("groupId");
                    if (groupId != null) {
                        empty = groupId;
                    }
                }
                // The contact list: the members below are shown as it shows them, and the other
                // contacts can be added.
                EventBusWrapper bus = container.groupMembers;
                ChatRepository repo = container.repository;
                PeerRegistry registry = repo.chatStore;
                registry.getClass();
                // The group row from chat_groups, null until loaded or when no row matches the id.
                ListState groupState = StateFactory.collectAsState(new FlowSource(QueryFlows.observe(registry.database, new String[]{"chat_groups"}, new ChatDbTask(empty, 5))), null, null, composer1, 48, 2);
                PeerRegistry registry1 = repo.chatStore;
                registry1.getClass();
                FlowSource membersFlow = new FlowSource(QueryFlows.observe(registry1.database, new String[]{"contacts", "group_members"}, new ChatDbTask(empty, 6)));
                GroupMembersMerger loader = new GroupMembersMerger();
                // The member list starts as EmptyList, so the screen gets an empty list rather
                // than null before the first emission.
                ListState membersState = StateFactory.collectAsState(new FlowSource(membersFlow, bus, loader, 0), EmptyList.INSTANCE, null, composer1, 48, 2);
                ListState creatorState = StateFactory.collectState(bus, composer1);
                // Each getValue reads the state's current value; the group is read again for the
                // name, avatar and creator id.
                if ((Group) groupState.getValue() != null) {
                    composer1.startReplaceGroup(-536788455);
                    Group group = (Group) groupState.getValue();
                    group.getClass();
                    String name = group.getName();
                    Group group1 = (Group) groupState.getValue();
                    group1.getClass();
                    String avatarPath = group1.getAvatarPath();
                    List members = (List) membersState.getValue();
                    List peers = (List) creatorState.getValue();
                    Group group2 = (Group) groupState.getValue();
                    group2.getClass();
                    // True only when the group's creator id equals argument.
                    boolean isCreator = ObjectUtils.areEqual(group2.getCreatorId(), argument);
                    // The open and both member callbacks are keyed on container and the group id,
                    // so they capture the current group.
                    boolean openChanged = composer1.changedInstance(container) | composer1.changed(empty);
                    Object rememberedOpen = composer1.rememberedValue();
                    if (openChanged || rememberedOpen == emptyMarker) {
                        rememberedOpen = new PlayerActionLauncher(container, empty, 8);
                        composer1.updateRememberedValue(rememberedOpen);
                    }
                    SuspendFunction onOpen = (SuspendFunction) rememberedOpen;
                    boolean firstChanged = composer1.changedInstance(container) | composer1.changed(empty);
                    Object rememberedFirst = composer1.rememberedValue();
                    if (firstChanged || rememberedFirst == emptyMarker) {
                        rememberedFirst = new GroupMemberAction(container, empty, 0);
                        composer1.updateRememberedValue(rememberedFirst);
                    }
                    DbTransaction firstAction = (DbTransaction) rememberedFirst;
                    boolean secondChanged = composer1.changedInstance(container) | composer1.changed(empty);
                    Object rememberedSecond = composer1.rememberedValue();
                    if (secondChanged || rememberedSecond == emptyMarker) {
                        rememberedSecond = new GroupMemberAction(container, empty, 1);
                        composer1.updateRememberedValue(rememberedSecond);
                    }
                    DbTransaction secondAction = (DbTransaction) rememberedSecond;
                    boolean navigatorChanged = composer1.changedInstance(navigator);
                    Object rememberedBack = composer1.rememberedValue();
                    if (navigatorChanged || rememberedBack == emptyMarker) {
                        rememberedBack = new NavigateAction(navigator, 0);
                        composer1.updateRememberedValue(rememberedBack);
                    }
                    // Leaving (ContactActionFunction 2) goes back to the chat list, as the group
                    // and its chat are gone.
                    String groupId = empty;
                    Action onLeave = () -> {
                        new ContactActionFunction(container, 2).invoke(groupId);
                        // Pops until the current route is "chat_list" or popBackStack reports
                        // false, so the loop cannot spin once nothing more can be popped.
                        while (!"chat_list".equals(navigator.getCurrentRoute()) && navigator.popBackStack()) {
                        }
                        return unit;
                    };
                    ResourceCloser.groupScreen(name, avatarPath, members, peers, isCreator, onOpen, firstAction, secondAction, onLeave, (Action) rememberedBack, composer1, 0);
                    composer1.endGroup(false);
                } else {
                    // Placeholder: a layout node filling all available space is built by hand,
                    // with its alignment measure policy, locals, key hash and modifier.
                    composer1.startReplaceGroup(-536221868);
                    FillElement fill = androidx.compose.foundation.layout.c.c;
                    LayoutPolicy measure = BoxPolicies.forAlignment(Registry.ALIGNMENT, false);
                    int compositeKeyHash = composer1.compositeKeyHash;
                    LocalMap localMap = composer1.currentLocalMap();
                    Modifier2 modifier2 = StreamCloser.materializeModifier(composer1, fill);
                    UiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = UiNodeOps.CONSTRUCTOR;
                    // A node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(nodeFactory);
                    } else {
                        composer1.useNode();
                    }
                    Updater.set(composer1, UiNodeOps.SET_MEASURE_POLICY, measure);
                    Updater.set(composer1, UiNodeOps.SET_LOCAL_MAP, localMap);
                    KeyHashSetter setter = UiNodeOps.SET_KEY_HASH;
                    // The key hash is written only when inserting or when the stored value
                    // differs.
                    if (composer1.inserting || !ObjectUtils.areEqual(composer1.rememberedValue(), compositeKeyHash)) {
                        StringBuilderFactory.applyKeyHash(compositeKeyHash, composer1, compositeKeyHash, setter);
                    }
                    Updater.set(composer1, UiNodeOps.SET_MODIFIER, modifier2);
                    SnackbarHost.showText(
                            "Открываю группу…",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer1,
                            6,
                            0,
                            131070
                    );
                    // endGroup(true) closes the layout node, and endGroup(false) closes the
                    // replace group opened for this branch.
                    composer1.endGroup(true);
                    composer1.endGroup(false);
                }
                return unit;
            }
        }
    }
}
