package unnamed

import ru.alrotix.qky_bt.data.local.entity.Message

/**
 * Data access for the messages table. Most bodies are the given ChatDbTask, MessageQueryTask and
 * MessageDaoAction cases; each call runs on the database's connection off the caller's thread.
 */
open class MessageDao(@JvmField val database: d24) {
    @JvmField val dao = EntityInsertAdapter(3)

    /** Inserts a message, keeping an existing row with the same uuid; gives the new row id, or -1. */
    suspend fun insert(message: Message): Long =
        QueryFlows.perform(database, false, true) { dao.insertAndReturnId(it, message) }

    suspend fun getById(id: Long): Message? = QueryFlows.perform(database, true, false, MessageDaoAction(id, 2)) as Message?

    suspend fun deleteById(id: Long) {
        QueryFlows.perform(database, false, true, MessageDaoAction(id, 3))
    }

    suspend fun getByUuid(uuid: String): Message? = QueryFlows.perform(database, true, false, ChatDbTask(uuid, 13)) as Message?

    suspend fun deleteByUuid(uuid: String) {
        QueryFlows.perform(database, false, true, ChatDbTask(uuid, 10))
    }

    /** Removes every message sent by, sent to, or in the group with this id. */
    suspend fun deleteConversation(chatId: String) {
        QueryFlows.perform(database, false, true, ChatDbTask(chatId, 16))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getNewsBySender(senderId: String): List<Message> =
        QueryFlows.perform(database, true, false, ChatDbTask(senderId, 9)) as List<Message>

    @Suppress("UNCHECKED_CAST")
    suspend fun getGroupMessages(groupId: String): List<Message> =
        QueryFlows.perform(database, true, false, ChatDbTask(groupId, 11)) as List<Message>

    /** The newest message of each chat the user takes part in, newest chat first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getChatPreviews(userId: String): List<Message> =
        QueryFlows.perform(database, true, false, ChatDbTask(userId, 12)) as List<Message>

    @Suppress("UNCHECKED_CAST")
    suspend fun getRecentGroupTexts(groupId: String): List<Message> =
        QueryFlows.perform(database, true, false, ChatDbTask(groupId, 14)) as List<Message>

    suspend fun countUnread(userId: String): Int = QueryFlows.perform(database, true, false, ChatDbTask(userId, 15)) as Int

    /** The latest text and bot messages between two users, newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getRecentTexts(peerId: String, userId: String): List<Message> =
        QueryFlows.perform(database, true, false, MessageQueryTask(1, peerId, userId)) as List<Message>

    /** The whole one-to-one conversation between two users, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getConversation(peerId: String, userId: String): List<Message> =
        QueryFlows.perform(database, true, false, MessageQueryTask(6, peerId, userId)) as List<Message>

    suspend fun updateGameData(uuid: String, gameData: String) = write(MessageQueryTask(2, gameData, uuid))

    suspend fun updateReactions(uuid: String, reactions: String) = write(MessageQueryTask(3, reactions, uuid))

    suspend fun editText(uuid: String, text: String) = write(MessageQueryTask(4, text, uuid))

    /** Marks a group's messages read, except those the reader sent. */
    suspend fun markGroupRead(groupId: String, readerId: String) = write(MessageQueryTask(5, groupId, readerId))

    suspend fun updatePollData(uuid: String, pollData: String) = write(MessageQueryTask(7, pollData, uuid))

    /** Stores the uploaded attachment's path and completes the upload. */
    suspend fun markUploaded(uuid: String, attachmentPath: String?) = write(MessageQueryTask(8, attachmentPath, uuid))

    /** Marks the messages from sender to receiver read. */
    suspend fun markRead(senderId: String, receiverId: String) = write(MessageQueryTask(9, senderId, receiverId))

    suspend fun updateStatus(uuid: String, status: String) = write(MessageQueryTask(10, status, uuid))

    /** Marks every message others sent up to the given time as read, so unread counts start from then. */
    suspend fun markAllChatsReadAt(userId: String, time: Long) {
        QueryFlows.perform(database, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE messages SET status = 'read' WHERE status != 'read' AND senderId != ? AND timestamp <= ?"
            )
            try {
                statement.bindString(1, userId)
                statement.bindLong(2, time)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun updateProgress(uuid: String, progress: Int) {
        QueryFlows.perform(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE messages SET uploadProgress = ? WHERE uuid = ?")
            try {
                statement.bindLong(1, progress.toLong())
                statement.bindString(2, uuid)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Stores a sent media message's remote address, thumbnail and size. */
    suspend fun updateMedia(uuid: String, mediaUrl: String, thumbPath: String?, width: Int, height: Int) {
        QueryFlows.perform(database, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE messages SET mediaUrl = ?, thumbPath = ?, mediaWidth = ?, mediaHeight = ? WHERE uuid = ?"
            )
            try {
                statement.bindString(1, mediaUrl)
                if (thumbPath == null) statement.bindNull(2) else statement.bindString(2, thumbPath)
                statement.bindLong(3, width.toLong())
                statement.bindLong(4, height.toLong())
                statement.bindString(5, uuid)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Stores an uploaded file's address, type, size and dimensions. */
    suspend fun updateUploadedMedia(uuid: String, mediaUrl: String, mediaMime: String?, mediaSize: Long, width: Int, height: Int) {
        QueryFlows.perform(database, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE messages SET mediaUrl = ?, mediaMime = ?, mediaSize = ?, mediaWidth = ?, mediaHeight = ? WHERE uuid = ?"
            )
            try {
                statement.bindString(1, mediaUrl)
                if (mediaMime == null) statement.bindNull(2) else statement.bindString(2, mediaMime)
                statement.bindLong(3, mediaSize)
                statement.bindLong(4, width.toLong())
                statement.bindLong(5, height.toLong())
                statement.bindString(6, uuid)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /** Marks a sent message as gone through the mesh (true) or the server (false). */
    suspend fun updateOffline(uuid: String, offline: Boolean) {
        QueryFlows.perform(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE messages SET isOffline = ? WHERE uuid = ?")
            try {
                statement.bindLong(1, if (offline) 1L else 0L)
                statement.bindString(2, uuid)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private suspend fun write(task: MessageQueryTask) {
        QueryFlows.perform(database, false, true, task)
    }
}
