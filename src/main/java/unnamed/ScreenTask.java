package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;
import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Message;
import ru.alrotix.qky_bt.data.local.entity.Pin;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * The content of the routes chat_list (kind 0) and chat_detail/{contactId}/{contactName} (kind 1),
 * and the settings screen's profile save (kind 2).
 * The chat list shows ChatViewModel's chats in the first commit's list and rows, with buttons to
 * the other screens; a tap opens the chat, a long tap its menu. The conversation opens its chat in
 * the view model and composes ChatScreen
 * over the chat's messages, one MessageRow each; the bar's send button sends the typed text with
 * ChatMessageSender, quoting the message swiped to reply, or the edit of the message being edited
 * (MessagesScreenContent), and its attach and record buttons send pictures, videos, files, voice
 * messages and video notes; the attachment menu also opens the poll editor and, in a group, makes a
 * Mafia lobby. A long-pressed message opens MessageMenu. The header (ChatItemContent) shows the peer
 * typing and calls; the line above the bar shows the assistant thinking; typing is sent as the text
 * changes. A group chat's header opens contact_info/{groupId}.
 */
final class ScreenTask implements ComposableFunction4 {
    private final int kind;
    private final ChatViewModel viewModel;
    private final AppNavigator navigator;
    private final String currentUserId;
    private SharedPreferences preferences;
    private MutableState[] profile;
    private ChatService service;
    private MainActivity activity;
    /** Whether the open chat's peer is typing: ChatViewModel.chatFlag, as MainActivity collects it. */
    private MutableState typing;

    ScreenTask(ChatViewModel viewModel, AppNavigator navigator, SharedPreferences preferences, ChatService service,
            MainActivity activity, MutableState userId, MutableState authStep) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.currentUserId = null;
        this.service = service;
        this.activity = activity;
    }

    ScreenTask(ChatViewModel viewModel, String currentUserId, AppNavigator navigator, ChatService service,
            MutableState userAvatar, MutableState userAvatarEmoji, MutableState chatState) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.currentUserId = currentUserId;
        this.service = service;
        this.typing = chatState;
    }

    /**
     * The settings screen's profile save (kind 2), invoked with the name, the picture (null keeps the
     * saved one), the hidden switch and the emoji: ContactSaveContinuation (variant 2) saves the own
     * contact and publishes the profile at once.
     */
    ScreenTask(MainActivity activity, SharedPreferences preferences, ChatViewModel viewModel, MutableState userName,
            MutableState userHidden, MutableState userAvatarEmoji, MutableState userAvatar) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.navigator = null;
        this.currentUserId = null;
        this.preferences = preferences;
        this.profile = new MutableState[] {userName, userHidden, userAvatarEmoji, userAvatar};
    }

    @Override
    public Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        if (kind == 2) {
            saveProfile((String) scopeArg, (String) entryArg, (Boolean) composerArg, (String) changedArg);
            return Unit.INSTANCE;
        }
        bn0 composer = (bn0) composerArg;
        ProgressState entry = (ProgressState) entryArg;
        if (kind == 0) {
            chatList(composer);
        } else {
            android.os.Bundle arguments = entry.getArguments();
            String contactId = arguments == null ? null : arguments.getString("contactId");
            String contactName = arguments == null ? null : arguments.getString("contactName");
            chatDetail(contactId == null ? "" : contactId, contactName == null ? "" : contactName, composer);
        }
        return Unit.INSTANCE;
    }

    /** The route that opens a chat; the name is encoded as a path segment. */
    static String chatRoute(String contactId, String name) {
        return "chat_detail/" + android.net.Uri.encode(contactId) + "/" + android.net.Uri.encode(name == null ? "" : name);
    }

    private void saveProfile(String name, String picked, boolean hidden, String emoji) {
        String avatar = picked != null ? picked : (String) profile[3].getValue();
        // The name, picture and hidden switch follow the saved own contact (ChatSetupBlock); the
        // emoji is kept here.
        profile[2].setValue(emoji);
        preferences.edit().putString("user_avatar_emoji", emoji).apply();
        CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(viewModel), null,
                new ContactSaveContinuation(viewModel, name, avatar, hidden, emoji, null, 2), 3);
    }

    private void chatList(bn0 composer) {
        java.util.List chats = (java.util.List) StateFactory.collectAsState(viewModel.conversationItems, composer).getValue();
        // The list asks the server for a newer build (UpdateManager checks at most every six hours);
        // one offered opens the update dialog (UpdateDialog).
        // A server that can't be reached is logged, not thrown at the app.
        Flows.runEffect(composer, (SuspendFunction) (scope, continuation) -> CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> {
                    AppLogger.INSTANCE.logError("\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435", "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b", e);
                    return Unit.INSTANCE;
                }), (SuspendFunction) (s, c) -> UpdateManager.INSTANCE.checkForUpdate(activity, service.getServerUrl(), (kotlin.coroutines.Continuation) c), 3), service);
        composer.X(-1205523471);
        gb0.startNode(composer, new dj0(null, null), ly2.X);
        gb0.startNode(composer, Rows.measurePolicy(null, null, composer, 0), androidx.compose.foundation.layout.a.i(ly2.X, 8.0F));
        String[][] targets = {
                {"\u041a\u043e\u043d\u0442\u0430\u043a\u0442\u044b", "contact_list"},
                {"\u041d\u043e\u0432\u0430\u044f \u0433\u0440\u0443\u043f\u043f\u0430", "group_create"},
                {"\u041d\u043e\u0432\u043e\u0441\u0442\u0438", "news_setup"},
                {"\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", "settings"}};
        for (String[] target : targets) {
            composer.X(target[1].hashCode());
            pu.a(() -> {
                navigator.navigate(target[1]);
                return Unit.INSTANCE;
            }, null, true, null, null, null, null, (kotlin.jvm.functions.Function3) (rowScope, c, flags) -> {
                mv4.b(target[0], null, 0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        (bn0) c, 0, 0, 131066);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.q(false);
        }
        composer.q(true);
        // The list is the first commit's (MessagesScreenContent 1): a row per chat, pinned chats
        // marked and first. A tap opens the chat, a long tap its menu.
        java.util.Map pins = (java.util.Map) StateFactory.collectAsState(viewModel.pinnedMessages, composer).getValue();
        java.util.Set pinned = new java.util.HashSet();
        for (Object pin : pins.values()) {
            if (((Pin) pin).getPinnedAt() > 0L) {
                pinned.add(ChatIds.normalizeId(((Pin) pin).getChatId()));
            }
        }
        MutableState menu = remembered(composer);
        MutableState confirm = remembered(composer);
        DbTransaction open = contact -> {
            navigator.navigate(chatRoute(((Contact) contact).getId(), ((Contact) contact).getName()));
            return Unit.INSTANCE;
        };
        DbTransaction longClick = contact -> {
            menu.setValue(contact);
            return Unit.INSTANCE;
        };
        new MessagesScreenContent(chats, composer.k(ae3.c), pinned, viewModel.conversationId, open, longClick, (ChatScopeRef) menu, 1)
                .invoke(new androidx.compose.foundation.layout.PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
        chatMenu((Contact) menu.getValue(), menu, confirm, pinned, composer);
        // A group whose leave was confirmed (MessageTask 5) waits in the view model's pending item
        // until it is left.
        Object pending = StateFactory.collectAsState(viewModel.pendingItem, composer).getValue();
        Flows.runEffect(composer, (SuspendFunction) (scope, continuation) -> {
            if (pending != null) {
                viewModel.pendingItem.setValue(null);
                new ContactActionFunction(viewModel, 0).invoke(pending);
            }
            return Unit.INSTANCE;
        }, pending);
        composer.q(true);
        composer.q(false);
    }

    private static MutableState remembered(bn0 composer) {
        Object state = composer.N();
        if (state == wm0.a) {
            state = StateFactory.mutableStateOf(null);
            composer.h0(state);
        }
        return (MutableState) state;
    }

    /**
     * The long-tapped chat's menu: pin or unpin it (ContactActionFunction 1), and delete the chat or
     * leave the group, each asked first in its dialog (ComposeScreenLambda 3 and 4), whose
     * confirmation runs MessageTask 5. The menu's and the dialog's labels are invented.
     */
    private void chatMenu(Contact contact, MutableState menu, MutableState confirm, java.util.Set pinned, bn0 composer) {
        if (contact != null) {
            composer.X(-1205523470);
            boolean group = contact.isGroup() || contact.getId().startsWith("group_");
            ro1 dismiss = () -> {
                menu.setValue(null);
                return Unit.INSTANCE;
            };
            t25.f(dismiss, null, (kotlin.jvm.functions.Function2) (c, flags) -> {
                menuItem(pinned.contains(ChatIds.normalizeId(contact.getId())) ? "\u041e\u0442\u043a\u0440\u0435\u043f\u0438\u0442\u044c"
                        : "\u0417\u0430\u043a\u0440\u0435\u043f\u0438\u0442\u044c", () -> {
                    menu.setValue(null);
                    new ContactActionFunction(viewModel, 1).invoke(contact);
                }, (bn0) c);
                menuItem(group ? "\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 \u0433\u0440\u0443\u043f\u043f\u044b"
                        : "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0447\u0430\u0442", () -> {
                    menu.setValue(null);
                    confirm.setValue(contact);
                }, (bn0) c);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.X(-1205523465);
        }
        composer.q(false);
        Contact asked = (Contact) confirm.getValue();
        if (asked != null) {
            composer.X(-1205523464);
            Callback0 close = () -> {
                confirm.setValue(null);
                return Unit.INSTANCE;
            };
            boolean group = asked.isGroup() || asked.getId().startsWith("group_");
            ComposableLambda yes = ComposeLambdas.rememberLambda(-1205523469, (kotlin.jvm.functions.Function2) (c, flags) -> {
                textButton(group ? "\u0412\u044b\u0439\u0442\u0438" : "\u0423\u0434\u0430\u043b\u0438\u0442\u044c",
                        new MessageTask(viewModel, asked, new ActionState(confirm), 5), (bn0) c);
                return Unit.INSTANCE;
            }, composer);
            ComposableLambda no = ComposeLambdas.rememberLambda(-1205523468, (kotlin.jvm.functions.Function2) (c, flags) -> {
                textButton("\u041e\u0442\u043c\u0435\u043d\u0430", close::invoke, (bn0) c);
                return Unit.INSTANCE;
            }, composer);
            Dialogs.alertDialog(close, yes, null, no, ComposeLambdas.rememberLambda(-1205523467, new ComposeScreenLambda(3, confirm), composer),
                    ComposeLambdas.rememberLambda(-1205523466, new ComposeScreenLambda(4, confirm), composer), null, 0L, 0L, 0L, 0L, null,
                    composer, 0, 0);
        } else {
            composer.X(-1205523463);
        }
        composer.q(false);
    }

    private static void menuItem(String label, Runnable action, bn0 composer) {
        ChatMediaUtilsKt.MenuItemContent(new MenuItem(label, () -> {
            action.run();
            return Unit.INSTANCE;
        }), composer, 0);
    }

    private static void textButton(String label, Action onClick, bn0 composer) {
        ResourceCloser.TextButton(onClick, null, true, null, (kotlin.jvm.functions.Function3) (rowScope, c, flags) -> {
            mv4.b(label, null, 0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (bn0) c, 0, 0,
                    131066);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    private void chatDetail(String contactId, String contactName, bn0 composer) {
        // The chat is open while the screen shows it; leaving closes it (JobDisposable).
        Effects.disposableEffect(composer, effect -> new JobDisposable(viewModel, viewModel.openChat(contactId)), contactId);
        java.util.List messages = (java.util.List) StateFactory.collectAsState(viewModel.chatList, composer).getValue();
        java.util.Map pins = (java.util.Map) StateFactory.collectAsState(viewModel.pinnedMessages, composer).getValue();
        java.util.List chats = (java.util.List) StateFactory.collectAsState(viewModel.conversationItems, composer).getValue();
        // The user's contacts (groupMembers, without the user) and the user's own contact, which
        // carries the profile's name and picture (followed as ChatSetupBlock follows it).
        java.util.List contacts = (java.util.List) StateFactory.collectAsState(viewModel.groupMembers, composer).getValue();
        String ownId = ChatIds.normalizeId(currentUserId == null ? "" : currentUserId);
        Object ownFlow = composer.N();
        if (ownFlow == wm0.a) {
            ownFlow = viewModel.repository.contactDao.observeById(ownId);
            composer.h0(ownFlow);
        }
        Contact own = (Contact) StateFactory.collectAsState((kotlinx.coroutines.flow.Flow) ownFlow, null, null, composer, 0, 0).getValue();
        // The chat's contact: among the conversations, else (a chat with no message yet) among the contacts.
        Contact contact = null;
        for (Object item : chats) {
            if (ChatIds.normalizeId(((IdHolder) item).contact.getId()).equals(ChatIds.normalizeId(contactId))) {
                contact = ((IdHolder) item).contact;
            }
        }
        for (Object item : contacts) {
            if (contact == null && ChatIds.normalizeId(((Contact) item).getId()).equals(ChatIds.normalizeId(contactId))) {
                contact = (Contact) item;
            }
        }
        Message pinned = null;
        Pin pin = (Pin) pins.get(ChatIds.normalizeId(contactId));
        if (pin != null) {
            for (Object message : messages) {
                if (((Message) message).getUuid().equals(pin.getMessageUuid())) {
                    pinned = (Message) message;
                }
            }
        }
        java.util.Map names = new java.util.LinkedHashMap();
        java.util.Map avatars = new java.util.LinkedHashMap();
        java.util.List people = new java.util.ArrayList(contacts);
        if (own != null) {
            people.add(own);
        }
        for (Object item : people) {
            Contact each = (Contact) item;
            names.put(ChatIds.normalizeId(each.getId()), each.getName());
            avatars.put(ChatIds.normalizeId(each.getId()), each.getAvatarPath());
        }
        MutableState[] states = new MutableState[9];
        for (int i = 0; i < states.length; i++) {
            Object state = composer.N();
            if (state == wm0.a) {
                state = StateFactory.mutableStateOf(null);
                composer.h0(state);
            }
            states[i] = (MutableState) state;
        }
        Object listState = composer.N();
        if (listState == wm0.a) {
            listState = new kg2();
            composer.h0(listState);
        }
        Object scopeValue = composer.N();
        if (scopeValue == wm0.a) {
            scopeValue = new CoroutineScopeImpl(kotlinx.coroutines.Dispatchers.getMain());
            composer.h0(scopeValue);
        }
        CoroutineScopeImpl scope = (CoroutineScopeImpl) scopeValue;
        // The message to reply to is the one the input bar quotes: ChatScreen's focused message.
        MutableState replyMessage = states[3];
        MutableState statusText = states[4];
        sendTyping(contactId, statusText, composer);
        Contact chat = contact;
        SuspendUpdater sendText = (text, filePath, fileId, replyTo) -> {
            Message reply = (Message) replyMessage.getValue();
            Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> ChatMessageSenderKt.ChatMessageSender(contactId,
                    viewModel.repository, (String) text, reply == null ? null : reply.getUuid(), reply == null ? null : reply.getText(),
                    (String) replyTo, (kotlin.coroutines.Continuation) continuation), 3);
            return Unit.INSTANCE;
        };
        // The bar's send: the typed text is sent, or, while a message from the menu is edited
        // (states[7]), its edit (PlayerActionLauncher 1).
        MessagesScreenContent sendOrEdit = new MessagesScreenContent(new PlayerActionLauncher(viewModel, contactId, 1), sendText, null,
                null, (ChatScopeRef) states[7], (ChatScopeRef) replyMessage, (ChatScopeRef) statusText);
        SubmitHandler send = text -> sendOrEdit.invoke(text, null, null);
        // The input bar's routes: a picked picture (ComposeLambda's default kind, quoting the
        // replied message), a picked video or file, a voice message and a video note (recorded by
        // the phone's recorder), each sent to this chat.
        ComposeFunction3 sendPicture = new ComposeLambda(4, viewModel, contactId);
        kotlin.jvm.functions.Function1 sendFile = uri -> sendFile(contactId, (android.net.Uri) uri, scope);
        SuspendFunction sendVoice = new PlayerActionLauncher(viewModel, contactId, 7);
        SuspendFunction sendVideoNote = new PlayerActionLauncher(viewModel, contactId, 0);
        // The attachment menu's other entries, shown only when given: the poll editor (given null;
        // AppUtils.pollTitleBar, which sends with PlayerActionLauncher mode 3), a game invite (given
        // the game's key: Reversi's go as kind 0, the duels as kind 1) and, in a group, a Mafia lobby
        // (given its mode; SuspendTask 4).
        Object editorValue = composer.N();
        if (editorValue == wm0.a) {
            editorValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.h0(editorValue);
        }
        MutableState pollEditor = (MutableState) editorValue;
        kotlin.jvm.functions.Function1 openPollEditor = ignored -> {
            pollEditor.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 inviteToGame = key -> {
            Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> new GameInviteSender((String) key,
                    viewModel.repository, contactId, ReversiBoards.gameNames.containsKey(key) ? 0 : 1).invoke(
                    (kotlin.coroutines.Continuation) continuation), 3);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 createMafia = mode -> CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null,
                new SuspendTask(viewModel, contactId, mode, null, 4), 3);
        // The message row's callbacks: an incoming message shown is marked read, a picked reaction is
        // sent, a poll vote or close goes through the poll action (MeshChatCoroutine 4), and the game
        // card opens its duel or board route, and a Mafia card's action goes to the server.
        kotlin.jvm.functions.Function1 markRead = message -> {
            Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> new ChatActionJob(viewModel,
                    ((Message) message).getUuid(), contactId).invoke(4, (kotlin.coroutines.Continuation) continuation), 3);
            return Unit.INSTANCE;
        };
        SuspendFunction react = (message, reaction) -> {
            Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> new SendReactionCoroutine(
                    viewModel.repository, ((Message) message).getUuid(), (String) reaction, contactId).run(
                    (kotlin.coroutines.Continuation) continuation), 3);
            return Unit.INSTANCE;
        };
        SuspendFunction vote = (message, choices) -> pollAction((Message) message, contactId,
                new ChatStateHolder(viewModel.repository, (java.util.List) choices, ((Message) message).getUuid()));
        kotlin.jvm.functions.Function1 closePoll = message -> pollAction((Message) message, contactId,
                new ChatContentLambda(7, viewModel.repository, ((Message) message).getUuid()));
        kotlin.jvm.functions.Function1 openGame = message -> {
            Message game = (Message) message;
            GameState2 duel = GameSaveJson.fromJsonString(game.getGameData());
            navigator.navigate(duel != null ? "game/" + duel.a + "/" + duel.b + "/duel/" + android.net.Uri.encode(contactId) + "/"
                    + game.getUuid() : "board/" + android.net.Uri.encode(contactId) + "/" + game.getUuid());
            return Unit.INSTANCE;
        };
        ComposeFunction3 mafiaAction = (gameId, action, target) -> mafiaAction(gameId, action, target);
        sr3 colors = (sr3) composer.k(ae3.c);
        String title = contactName.isEmpty() && chat != null ? chat.getName() : contactName;
        // The line above the input bar (ChatScreen's title): the assistant's thinking in this chat,
        // else the chat's title.
        java.util.Map thinking = (java.util.Map) StateFactory.collectAsState(viewModel.repository.meshLinkManager.thinkingState, composer).getValue();
        String status = (String) thinking.get(contactId);
        if (status == null) {
            status = title;
        }
        // The appearance's «Комикс» chat style shows the feed as comic pages.
        boolean comicFeed = ((AppearanceSettings) composer.k(AppearanceLocals.localAppearance)).chatStyle == ChatStyle.COMIC;
        ChatScreen screen = new ChatScreen(pinned, chat != null && chat.isNewsChannel(), colors, messages, scope, (kg2) listState,
                action -> MessageMenu.pin(viewModel, contactId, null), comicFeed, currentUserId, contactId.startsWith("group_"), names, react, vote, closePoll, openGame, mafiaAction,
                markRead, avatars, title, java.util.Collections.emptyMap(), "", states[0], states[1], states[2], states[3], states[6], status,
                sendPicture, null, null, send, null, (kg2) listState, sendFile, openPollEditor, inviteToGame, createMafia, sendVoice,
                sendVideoNote, statusText,
                "\u0421\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a", replyMessage, states[7], states[8]);
        if (chat != null) {
            // The conversation's header (the first commit's ChatItemContent): the chat's picture,
            // name and status (typing, online), the voice and video call buttons of a person's
            // chat; a group's or news channel's header opens its info (NavigationAction 0:
            // contact_info, whose card calls the group and opens its settings).
            composer.X(-1205523469);
            boolean group = chat.isGroup() || contactId.startsWith("group_");
            new ChatItemContent(chat.isNewsChannel(), group, colors, () -> new NavigationAction(navigator, 0).f(chat),
                    ChatIds.normalizeId(contactId).equals(ChatIds.normalizeId(currentUserId == null ? "" : currentUserId)),
                    chat.getLastConnectionSource(), chat.isOnline(), () -> dial(contactId, false), () -> dial(contactId, true),
                    chat.getAvatarPath(), title, chat.getName(), contactId, Boolean.TRUE.equals(typing.getValue()),
                    remembered(composer)).u(composer, 0);
            composer.q(false);
        } else {
            composer.X(-1205523462);
            composer.q(false);
        }
        // The attachment menu's solo games open the game route (NavigationAction's game kind).
        composer.provide(new ProvidedValue[] {ChatMediaUtilsKt.localSoloGame.provides(new NavigationAction(navigator, 1))},
                (kotlin.jvm.functions.Function2) (c, flags) -> screen.invoke(
                        new androidx.compose.foundation.layout.PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F), c, 0), 0);
        MessageMenu.compose(viewModel, contactId, currentUserId, states[0], states[7], statusText, states[5], pinned, chats, composer);
        if (Boolean.TRUE.equals(pollEditor.getValue())) {
            composer.X(-1205523468);
            AppUtils.pollTitleBar(() -> {
                pollEditor.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, new PlayerActionLauncher(viewModel, contactId, 3), composer, 0);
            composer.q(false);
        }
        // A poll card's "+ свой вариант" puts its message in states[1]: the own-option dialog
        // (AppUtils.pollInputRow) sends the option through the poll action.
        Message ownOptionFor = (Message) states[1].getValue();
        if (ownOptionFor != null) {
            composer.X(-1205523467);
            AppUtils.pollInputRow(() -> {
                states[1].setValue(null);
                return Unit.INSTANCE;
            }, text -> pollAction(ownOptionFor, contactId, ownOption(ownOptionFor, (String) text)), composer, 0);
            composer.q(false);
        }
    }

    /** Adds the user's option to the poll: the new poll and its poll_option event, or null when the poll takes none. */
    private kotlin.jvm.functions.Function2 ownOption(Message message, String text) {
        String optionId = java.util.UUID.randomUUID().toString();
        return (poll, now) -> {
            PollData updated = MessageCodec.addOption((PollData) poll, optionId, text, viewModel.repository.currentUserId, (Long) now,
                    ChatIds.normalizeId(message.getSenderId()));
            if (updated == poll) {
                return null;
            }
            try {
                return new Pair3(updated, JsonBuilders.jsonOf("type", "poll_option", "targetUuid", message.getUuid())
                        .put("optionId", optionId).put("optionText", text));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    /**
     * Sends a Mafia card's action to the server as one mafia_action event with the game's id, the
     * action and its target; a refusal or a missing reply is told as mafia_create's (SuspendTask 2).
     */
    private Object mafiaAction(Object gameId, Object action, Object target) {
        ChatRepository repository = viewModel.repository;
        io.socket.client.Socket socket = repository.meshLinkManager.socket;
        AckCallback callback = new AckCallback(repository, 3);
        if (!(Boolean) repository.meshLinkManager.getConnectedFlow().getValue()) {
            repository.logSend("\u041c\u0430\u0444\u0438\u044f \u0438\u0433\u0440\u0430\u0435\u0442\u0441\u044f \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u0440\u0438 \u0441\u0432\u044f\u0437\u0438 \u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c", true);
        } else if (socket == null || !socket.connected()) {
            callback.onResult(null);
        } else {
            try {
                socket.emit("mafia_action", JsonBuilders.jsonOf("gameId", gameId, "action", action).put("target", target),
                        new SocketAckHandler(callback, 8));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return Unit.INSTANCE;
    }

    /** Sends a picked file with ChatRepository.sendAttachment: its name and size from its provider, its type from it or the name. */
    private Object sendFile(String chatId, android.net.Uri uri, CoroutineScopeImpl scope) {
        android.content.ContentResolver resolver = viewModel.repository.getContext().getContentResolver();
        String name = uri.getLastPathSegment();
        long size = -1L;
        try (android.database.Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(android.provider.OpenableColumns.DISPLAY_NAME));
                size = cursor.getLong(cursor.getColumnIndexOrThrow(android.provider.OpenableColumns.SIZE));
            }
        }
        String type = resolver.getType(uri);
        String mime = type != null ? type : java.net.URLConnection.guessContentTypeFromName(name);
        String fileName = name;
        long fileSize = size;
        Coroutines.launch(scope, null, (kotlin.jvm.functions.Function2) (s, continuation) -> viewModel.repository.sendAttachment(
                uri.toString(), chatId, null, fileSize, mime == null ? "application/octet-stream" : mime, fileName,
                (kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }

    /** The header's call buttons: a voice or video call to the chat's person. */
    private Object dial(String contactId, boolean video) {
        service.callManager.dial(contactId, video, false);
        return Unit.INSTANCE;
    }

    /**
     * The input bar's typing hook: the peer is told (ChatRepository.sendTyping) when the typed text,
     * ChatScreen's statusText that the bar writes, turns non-empty and when it is emptied again.
     */
    private void sendTyping(String contactId, MutableState text, bn0 composer) {
        Object value = text.getValue();
        boolean typed = value != null && !value.toString().isEmpty();
        Object sent = composer.N();
        if (sent == wm0.a) {
            sent = new boolean[1];
            composer.h0(sent);
        }
        boolean[] last = (boolean[]) sent;
        if (last[0] != typed) {
            last[0] = typed;
            viewModel.repository.sendTyping(contactId, typed);
        }
    }

    /** Runs a poll action on the stored poll: transform gives the new poll and the event to send. */
    private Object pollAction(Message message, String chatId, kotlin.jvm.functions.Function2 transform) {
        CoroutineLauncher.launch$default(ViewModelScopes.getViewModelCoroutineScope(viewModel), IoScope.IO_DISPATCHER,
                new MeshChatCoroutine(viewModel.repository, message.getUuid(), transform, chatId, null, 4), 2);
        return Unit.INSTANCE;
    }
}
