/*
 * ChatActionJob runs one chat operation chosen by an integer code, reading its ids from first and
 * second and applying the change through viewModel.repository: to local storage and, where a link
 * is up, to the socket or direct peer sessions. MarkReadTask drives the read-marking action,
 * creating one ChatActionJob per unread message with the message uuid as first and the chat id as
 * second, and running each in turn with code 4. Codes 0, 1, 2, 4 and 5 need a non-null first,
 * since they unwrap it with !!.
 */
package unnamed

import android.util.Log
import io.socket.client.Socket
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Contact
import ru.alrotix.qky_bt.data.local.entity.GroupMember
import ru.alrotix.qky_bt.data.local.entity.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Chat actions run for [ChatViewModel]; the value passed to [invoke] selects the action.
 */
class ChatActionJob(val viewModel: ChatViewModel, val first: String?, val second: String) {
   /**
    * Codes 0 to 6 each pick one action; any other value, negative ones included, fetches a single
    * news channel.
    */
   suspend operator fun invoke(seed: Int) {
      when (seed) {
         0 -> { this.addContact() }
         1 -> { this.addGroupMember() }
         2 -> { this.openChat() }
         3 -> { this.leaveChat() }
         4 -> { this.markRead() }
         5 -> { this.removeGroupMember() }
         6 -> { this.fetchAll(ChatActionJob.ScreenCase.FIRST) }
         else -> { this.fetchAll(ChatActionJob.ScreenCase.SECOND) }
      }
   }

   private suspend fun addContact() {
      // Only this action catches its own errors: a failed insert is logged and the caller sees no
      // exception.
      try {
         val contactId: String = normalizeId(this.first!!)
         val contact: Contact = Contact(contactId, this.second, isAppUser = true)
         this.viewModel.repository.contactDao.insert(contact)
      } catch (e: Exception) {
         Log.e("ChatViewModel", "Error adding contact", e)
      }
   }

   private suspend fun addGroupMember() {
      val repository: ChatRepository = this.viewModel.repository
      val groupId: String = this.first!!
      val contactId: String = this.second
      val socket: Socket? = repository.meshLinkManager.socket
      // The emit happens only while the socket is connected, but the member row is stored either
      // way, so an offline change stays local.
      if (socket != null) {
         if (socket.connected()) {
            val payload: JSONObject = JSONObject()
            payload.put("groupId", groupId)
            payload.put("contactId", contactId)
            socket.emit("add group member", payload)
         }
      }
      val member: GroupMember = GroupMember(groupId, contactId)
      repository.chatStore.insertMember(member)
   }

   private suspend fun openChat() {
      val repository: ChatRepository = this.viewModel.repository
      val chatId: String = this.first!!
      // Besides the chat id and second, openChat receives a callback that marks this chat checked.
      repository.openChat(chatId, this.second) { repository.markChatChecked(chatId) }
   }

   private suspend fun leaveChat() {
      val repository: ChatRepository = this.viewModel.repository
      // Here the chat id comes from second, and first is not read; ids without the group_ prefix
      // go through normalizeId before the prefix checks below.
      var chatId: String = this.second
      val isGroup: Boolean = chatId.startsWith("group_")
      if (!isGroup) {
         chatId = normalizeId(chatId)
      }
      if (chatId.startsWith("group_")) {
         repository.leaveGroup(chatId)
      } else if (chatId.startsWith("news_")) {
         val newsChannelId: String = chatId
         // Removal of a news channel is launched on repository.scope, so leaveChat returns without
         // waiting for it.
         repository.scope.launch { repository.removeChatLater(newsChannelId) }
      } else {
         // A direct chat is left by deleting its conversation and then the contact row with the
         // same id.
         repository.messageRepository.deleteConversation(chatId)
         repository.contactDao.deleteById(chatId)
      }
   }

   private suspend fun markRead() {
      val uuid: String = this.first!!
      val currentUserId = this.viewModel.repository.currentUserId
      val repository: ChatRepository = this.viewModel.repository
      val message: Message? = repository.messageRepository.getByUuid(uuid)
      // Nothing is sent or stored when the message is unknown, is already read, or was sent by the
      // current user.
      if (message == null || message.status == "read" || message.senderId == currentUserId) {
         return
      }

      // Group chats get no read receipts over the socket or the direct sessions.
      if (!this.second.startsWith("group_")) {
         if (repository.meshLinkManager.isConnected()) {
            repository.meshLinkManager.sendMessageStatus(this.second, uuid, "read")
         }

         // The receipt payload goes out only when at least one user is connected; its senderId is
         // the current user and its receiverId is the chat id.
         if (repository.connectionState.connectedUsersView.value.isNotEmpty()) {
            val status: JSONObject = JSONObject()
            status.put("type", "message_status")
            status.put("status", "read")
            status.put("uuid", uuid)
            status.put("senderId", currentUserId)
            status.put("receiverId", this.second)
            status.put("timestamp", System.currentTimeMillis())
            repository.connectionState.sendPayload(status)
         }
      }

      // The local status becomes read even when no receipt could be sent, and for group chats too.
      repository.messageRepository.updateStatus(uuid, "read")
   }

   private suspend fun removeGroupMember() {
      val repository: ChatRepository = this.viewModel.repository
      val groupId: String = this.first!!
      val contactId: String = this.second
      val socket: Socket? = repository.meshLinkManager.socket
      if (socket != null) {
         if (socket.connected()) {
            val payload: JSONObject = JSONObject()
            payload.put("groupId", groupId)
            payload.put("contactId", contactId)
            socket.emit("remove group member", payload)
         }
      }
      // As with adding, the local removal happens whether or not the socket emit went out.
      repository.chatStore.removeMember(groupId, contactId)
   }

   private suspend fun fetchAll(screen: ScreenCase) {
      val repository: ChatRepository = this.viewModel.repository
      val chatId: String? = this.first
      // Both requests run on the IO dispatcher, and the call returns once they have been issued.
      withContext(Dispatchers.IO) {
         when (screen) {
            // The feed list comes back on the ack, and each feed's items as "news items".
            ScreenCase.FIRST -> repository.requestNewsFeeds()
            // A news channel's id is its feed id.
            ScreenCase.SECOND -> if (chatId != null) repository.meshLinkManager.requestNews(chatId)
         }
      }
   }

   /**
    * FIRST is used only for code 6, and SECOND for every code that none of the other branches
    * matches.
    */
   internal enum class ScreenCase {
      FIRST,
      SECOND;
   }
}

/**
 * Marks the open chat's unread messages read: a group's at once, a peer's one by one so each
 * sender gets its read receipt.
 */
class MarkReadTask(
   private val viewModel: ChatViewModel,
   private val chatId: String,
   private val unread: List<*>?
) : suspend (CoroutineScope) -> Unit {
   /**
    * A null list only marks the chat checked; otherwise each element is cast to Message, so a
    * non-Message element throws ClassCastException partway through, after earlier messages were
    * already handled.
    */
   override suspend fun invoke(scope: CoroutineScope) {
      if (unread == null) {
         viewModel.repository.markChatChecked(chatId)
         return
      }
      for (message in unread) {
         ChatActionJob(viewModel, (message as Message).uuid, chatId)(4)
      }
   }
}
