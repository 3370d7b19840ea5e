/*
 * Combines messages, groups, contacts and pins into a sorted list of chat entries, each an
 * IdHolder pairing a Contact with the chat's latest message or null. Each call to invoke makes a
 * fresh instance, binds the four lists to its fields and runs invokeSuspend. That fills an
 * insertion-ordered map keyed by normalized chat id: group entries, news-channel contacts and the
 * own-chat entry first, then one entry per conversation found in messages. Active pins become a
 * map from chat id to pin time that, together with the view model, drives the final sort.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Group;
import ru.alrotix.qky_bt.data.local.entity.Message;
import ru.alrotix.qky_bt.data.local.entity.Pin;

public final class ChatListCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public List pins;
    public List contacts;
    public List groups;
    public List messages;
    public final ChatViewModel scope;

    public ChatListCombiner(ChatViewModel chatViewModel, Continuation continuation) {
        super(5, continuation);
        this.scope = chatViewModel;
    }

    @Override
    public final Object invoke(Object messageList, Object groupList, Object contactList, Object pinList, Object continuation) {
        // Arguments arrive in the order messages, groups, contacts, pins, which is not the field
        // declaration order; a new instance per call gives each combination its own fields.
        ChatListCombiner chatListCombiner = new ChatListCombiner(this.scope, (Continuation) continuation);
        chatListCombiner.messages = (List) messageList;
        chatListCombiner.groups = (List) groupList;
        chatListCombiner.contacts = (List) contactList;
        chatListCombiner.pins = (List) pinList;
        return chatListCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ChatViewModel chatViewModel = this.scope;
        String ownId = chatViewModel.conversationId;
        Iterable messageList = this.messages;
        Iterable groupList = this.groups;
        Iterable contactList = this.contacts;
        Iterable pinList = this.pins;
        ResultKt.throwOnFailure(result);
        LinkedHashMap chats = new LinkedHashMap();
        // Sizes the lookup map from the contact count, never below 16.
        int capacity = MathUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(contactList, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap contactsById = new LinkedHashMap(capacity);
        Iterator contactIterator = contactList.iterator();
        while (contactIterator.hasNext()) {
            Object next = contactIterator.next();
            // Contacts whose ids normalize to the same key collapse to the last one seen.
            contactsById.put(ChatIds.normalizeId(((Contact) next).getId()), next);
        }
        Iterator groupIterator = groupList.iterator();
        while (groupIterator.hasNext()) {
            Group group = (Group) groupIterator.next();
            // Group entries start with no message, so a group with no messages still appears in
            // the result.
            chats.put(ChatIds.normalizeId(group.getId()), new IdHolder(new Contact(group.getId(), group.getName(), null, 0L, false, true, false, null, group.getAvatarPath(), true, false, false, null, null, null), null));
        }

        // Добавляем NewsChannel контакты
        Iterator itNewsChannels = contactList.iterator();
        while (itNewsChannels.hasNext()) {
            Contact newsChannelContact = (Contact) itNewsChannels.next();
            if (newsChannelContact.isNewsChannel()) {
                chats.put(ChatIds.normalizeId(newsChannelContact.getId()), new IdHolder(newsChannelContact, null));
            }
        }

        // Chat with oneself ("Избранное")
        String favoritesId = ChatIds.normalizeId(ownId);
        // Skipped when the own id normalizes to a blank string, so no own-chat entry exists then.
        if (!StringUtils.isBlank(favoritesId)) {
            chats.put(favoritesId, new IdHolder(new Contact(favoritesId, "Избранное", null, 0L, false, true, false, null, null, false, false, false, null, null, null), null));
        }

        for (Message message : (Iterable<Message>) messageList) {
            String replaceId;
            // The chat key is the peer: the receiver for messages the user sent (empty if there is
            // none), otherwise the sender; a group id overrides both. For example, with own id me,
            // a message from me to bob maps to normalizeId(bob), and one from alice with group id
            // g1 maps to normalizeId(g1).
            if (Checks.areEqual(message.getSenderId(), ownId)) {
                replaceId = message.getReceiverId();
                if (replaceId == null) replaceId = "";
            } else {
                replaceId = message.getSenderId();
            }
            String groupId = message.getGroupId();
            if (groupId != null) replaceId = groupId;
            String chatKey = ChatIds.normalizeId(replaceId);
            IdHolder idHolder = (IdHolder) chats.get(chatKey);
            Contact contact;
            // An existing entry's contact is reused, so group, news-channel and own-chat names
            // survive; otherwise the contact list is consulted, and as a last resort a contact is
            // built from the raw id, named as a group chat and flagged like group entries when the
            // id starts with group_.
            if (idHolder != null) {
                contact = idHolder.contact;
            } else {
                contact = (Contact) contactsById.get(chatKey);
                if (contact == null) {
                    contact = new Contact(replaceId,
                            StringOps.startsWith(replaceId, "group_", false) ? "Групповой чат" : replaceId,
                            null,
                            0L,
                            false,
                            false,
                            false,
                            null,
                            null,
                            StringOps.startsWith(replaceId, "group_", false),
                            false,
                            false,
                            null,
                            null,
                            null);
                }
            }
            // Each message overwrites the entry for its key, so the last message in list order
            // becomes the chat's message; re-putting an existing key keeps its original map
            // position.
            chats.put(chatKey, new IdHolder(contact, message));
        }

        ArrayList activePins = new ArrayList();
        for (Object item : pinList) {
            // Pins with a zero or negative time count as unpinned and are dropped.
            if (((Pin) item).getPinnedAt() > 0L) {
                activePins.add(item);
            }
        }
        int pinCapacity = MathUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(activePins, 10));
        if (pinCapacity < 16) {
            pinCapacity = 16;
        }
        LinkedHashMap pinnedAtByChat = new LinkedHashMap(pinCapacity);
        for (Pin pin : (List<Pin>) activePins) {
            // If two pins normalize to the same chat, the later one wins.
            pinnedAtByChat.put(ChatIds.normalizeId(pin.getChatId()), new Long(pin.getPinnedAt()));
        }

        PinnedChatComparator orderComparator = new PinnedChatComparator(new CompositeComparator(pinnedAtByChat, chatViewModel), pinnedAtByChat, chatViewModel);
        Iterable values = chats.values();
        CompositeComparator comparator = new CompositeComparator(orderComparator, 4);
        return ListUtils.sortedWith(values, comparator);
    }
}
