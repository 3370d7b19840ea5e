/*
 * Holds the state behind a chat screen. A selected chat id in currentChat drives, through
 * transformLatest, a message list and a boolean flag. Room-style table observations of contacts,
 * messages, group members, groups and pins combine with local selection state into the group
 * member list, the conversation list and pins grouped by chat. Every derived flow is shared with
 * stateIn in the view model scope under one WhileSubscribed policy, and each starts from an empty
 * or false value. openChat switches the open chat and clears its notifications. loadNewsCatalog
 * asks the socket for a catalog and answers null when there is no connection.
 */
package unnamed;

import android.app.NotificationManager;

import io.socket.client.Socket;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import org.json.JSONObject;

public final class ChatViewModel extends BaseViewModel {
    /**
     * Bumped on every openChat call. Once it reaches Long.MAX_VALUE it restarts at 1 instead of
     * overflowing to a negative value.
     */
    public long openCounter;
    /**
     * Always set to the same value as openCounter, so it identifies the most recent openChat call.
     */
    public long lastOpenId;
    public final ChatRepository repository;
    public final ChatConnection connection;
    public final String conversationId;
    /**
     * Id of the chat being viewed, null until openChat sets it. Both chatList and chatFlag restart
     * their work whenever it changes.
     */
    public final MutableValueFlow currentChat;
    public final EventBusWrapper chatList;
    public final EventBusWrapper chatFlag;
    public final MutableValueFlow selectedItems;
    public final MutableValueFlow selectedKeys;
    public final MutableValueFlow pendingItem;
    public final EventBusWrapper groupMembers;
    public final EventBusWrapper conversationItems;
    public final EventBusWrapper pinnedMessages;
    public final kotlinx.coroutines.flow.SharedFlow events;

    public ChatViewModel(ChatRepository repository, ChatConnection connection, String conversationId) {
        super();
        this.repository = repository;
        this.connection = connection;
        this.conversationId = conversationId;
        this.currentChat = Flows.mutable(null);
        // transformLatest drops work for a previously selected chat as soon as currentChat changes;
        // each loaded list of the open chat's messages marks the unread ones read.
        kotlinx.coroutines.flow.Flow latest = FlowKt.transformLatest(this.currentChat, new PinnedMessageLookup(1, this));
        kotlinx.coroutines.flow.Flow combined = FlowKt.onEach(latest, new ChatSuspendTask(this, null, 5));
        CloseableCoroutineScope scope = ViewModelScopes.scopeOf(this);
        // Upstream work keeps running for 5000 ms after the last subscriber leaves, so a quick
        // resubscribe does not rerun the queries. Long.MAX_VALUE means the last value never
        // expires.
        SharingStarted policy = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        EmptyItems empty = EmptyItems.INSTANCE;
        // Subscribers see EmptyItems until the first list for the open chat is loaded.
        this.chatList = FlowOps.stateIn(combined, scope, policy, empty);
        // Reads false until the flag for the open chat has been computed.
        chatFlag = FlowOps.stateIn(FlowKt.transformLatest(this.currentChat, new PinnedMessageLookup(2, this)), ViewModelScopes.scopeOf(this), policy, Boolean.FALSE);
        // Together with selectedKeys and pendingItem, this is UI-side state that callers change
        // directly. The first two are inputs to the combined member flow below.
        selectedItems = Flows.mutable(empty);
        selectedKeys = Flows.mutable(EmptyKeys.INSTANCE);
        pendingItem = Flows.mutable(null);
        FlowSource contacts = new FlowSource(QueryFlows.observe(repository.contactDao.database, new String[]{"contacts"}, new ContactBuffer(15)));
        MutableValueFlow status = repository.presence;
        MessageDao messageDao = repository.messageRepository;
        d24 messageDb = messageDao.database;
        // Observing both tables reruns the per-conversation query when either messages or group
        // members change.
        FlowSource messages = new FlowSource(QueryFlows.observe(messageDb, new String[]{"messages", "group_members"}, new ChatDbTask(conversationId, 12)));
        ContactsCombiner contactsCombiner = new ContactsCombiner();
        kotlinx.coroutines.flow.Flow[] sources = {contacts, selectedItems, selectedKeys, status, messages};
        // Any emission from the five sources recomputes the result through contactsCombiner, using
        // the latest value of each source.
        CombinedFlow merged = new CombinedFlow(5, sources, contactsCombiner);
        GroupDao groupDao = repository.chatStore;
        FlowSource members = new FlowSource(QueryFlows.observe(groupDao.database, new String[]{"group_members"}, new ContactBuffer(20)));
        MembersCombiner membersCombiner = new MembersCombiner(this);
        // Member list built from the merged contacts and selection state plus the group_members
        // table. It starts as EmptyItems.
        groupMembers = FlowOps.stateIn(new FlowSource(merged, members, membersCombiner, 0), ViewModelScopes.scopeOf(this), policy, empty);
        // A separate observation of the same message query, used only as an input of
        // conversationItems.
        FlowSource groupMessages = new FlowSource(QueryFlows.observe(messageDb, new String[]{"messages", "group_members"}, new ChatDbTask(conversationId, 12)));
        FlowSource groups = new FlowSource(QueryFlows.observe(groupDao.database, new String[]{"chat_groups"}, new ContactBuffer(19)));
        PinDao pinDao = repository.pollRepository;
        FlowSource pins = new FlowSource(QueryFlows.observe(pinDao.database, new String[]{"pins"}, new PinQueryMapper(2)));
        ChatListCombiner itemsCombiner = new ChatListCombiner(this, null);
        // The chat list: previews, groups, the contacts and pins. It depends on groupMembers, so it
        // also reacts to member and selection changes.
        conversationItems = FlowOps.stateIn(FlowKt.combine(groupMessages.flow, groups.flow, groupMembers, pins.flow, itemsCombiner), ViewModelScopes.scopeOf(this), policy, empty);
        FlowSource pinUpdates = new FlowSource(QueryFlows.observe(pinDao.database, new String[]{"pins"}, new PinQueryMapper(2)));
        // Each pins-table emission is regrouped by PinsByChat. The flow starts as EmptyMapping.
        pinnedMessages = FlowOps.stateIn(FlowKt.map(pinUpdates.flow, new PinsByChat()), ViewModelScopes.scopeOf(this), policy, EmptyMapping.INSTANCE);
        // Three startup coroutines start in the view model scope; the first constructor argument
        // picks each task's variant.
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, new StartupTask(0, this, null), 3);
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, new StartupTask(2, this, null), 3);
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, new StartupTask(1, this, null), 3);
        // Exposes the repository's shared event flow directly, without a copy.
        events = repository.events;
    }

    public final EventBusWrapper getChatFlag() {
        return chatFlag;
    }

    /**
     * Returns the new counter value. For example, a counter at 5 becomes 6 and 6 is returned; a
     * counter at Long.MAX_VALUE becomes 1.
     */
    public final long openChat(String chatId) {
        long counter = this.openCounter;
        long next = 1L;
        if (counter != Long.MAX_VALUE) {
            next = 1L + counter;
        }
        this.openCounter = next;
        lastOpenId = next;
        MutableValueFlow current = this.currentChat;
        // currentChat receives the id as given. Only the repository copy below is normalized.
        current.setValue(chatId);
        // Ids beginning with "group_" are kept as they are. Every other id is passed through
        // ChatIds.normalizeId before it is stored and hashed.
        if (!Texts.startsWith(chatId, "group_", false)) {
            chatId = ChatIds.normalizeId(chatId);
        }
        ChatRepository repository = this.repository;
        repository.activeChatId = chatId;
        ChatNotificationHelper tracker = repository.deliveryTracker;
        // The lock on the map guards its reads and removals, here and in the size check below.
        // Removing the entry drops the stored messages for the chat being opened.
        synchronized ((LinkedHashMap) tracker.chatMessages) {
            ((LinkedHashMap) tracker.chatMessages).remove(chatId);
        }
        try {
            NotificationManager manager = repository.getContext().getSystemService(NotificationManager.class);
            // The notification id is the low 16 bits of the chat id's hash. For example, a hash of
            // 0x12345 gives 0x2345, which is 9029.
            int notificationId = chatId.hashCode() & 0xffff;
            manager.cancel(null, notificationId);
            int size;
            synchronized ((LinkedHashMap) tracker.chatMessages) {
                size = ((LinkedHashMap) tracker.chatMessages).size();
            }
            // When fewer than two chats still have tracked messages, the notification with id
            // 1000000 is also cancelled.
            if (size < 2) {
                manager.cancel(null, 1000000);
            }
        } catch (Throwable ignored) {
            // Clearing notifications is best effort.
        }
        return this.openCounter;
    }

    /**
     * Emits "news_catalog" with an empty JSON object. The callback receives the first
     * acknowledgement argument, or null if the ack carries none. Without emitting, it calls back
     * null if the connected flow is false, the socket is null or the socket reports it is not
     * connected.
     */
    public final void loadNewsCatalog(to1 callback) {
        ChatRepository repository = this.repository;
        SocketManager client = repository.meshLinkManager;
        if (!client.getConnectedFlow().getValue()) {
            callback.f(null);
            return;
        }
        Socket socket = client.socket;
        if (socket == null) {
            callback.f(null);
            return;
        }
        if (!socket.connected()) {
            callback.f(null);
            return;
        }
        socket.emit("news_catalog", new JSONObject(), (io.socket.client.Ack) args -> callback.f(args.length > 0 ? args[0] : null));
    }
}
