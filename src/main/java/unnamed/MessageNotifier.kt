/*
 * Builds and shows a notification for an incoming message. Text messages have their body pulled
 * from the payload, unwrapped if it is itself JSON, and decrypted, while other types get a preview
 * from ChatRepository. The sender's name and avatar come from the stored contact, and a non-blank
 * fromId switches to group mode, where the group record supplies the title and a second avatar.
 * Any exception along the way is logged instead of being thrown to the caller.
 */
package unnamed

import android.util.Log
import org.json.JSONObject

suspend fun notifyMessage(
    messageType: String,
    actualPayload: JSONObject,
    dependencies: ChatRepository,
    fromId: String,
    originalFrom: String,
    normalizedFrom: String
) {
    // Show full message notification
    try {
        val rawMessageContent = if (messageType == "text") {
            // For text messages "text" wins over "message", and with both missing an empty string
            // goes on to decryption.
            actualPayload.optString("text", actualPayload.optString("message", ""))
        } else {
            actualPayload.optString("text", "")
        }

        val decryptedContent = if (messageType == "text") {
            var encryptedData = rawMessageContent
            // The body may be a JSON object itself. For example {"text":"abc"} yields "abc" for
            // decryption, and with neither key the whole raw string is decrypted. A malformed
            // object throws here and lands in the catch.
            if (rawMessageContent.trim().startsWith("{")) {
                val innerJson = JSONObject(rawMessageContent)
                encryptedData = innerJson.optString("text", innerJson.optString("message", rawMessageContent))
            }
            val decrypted = dependencies.messageCipher.decrypt(encryptedData)
            // An error marker or a blank result is replaced by a fixed placeholder text, so the
            // notification never shows an empty body.
            if (decrypted == "[DECRYPTION_ERROR]" || decrypted.isNullOrBlank()) "Новое сообщение" else decrypted
        } else {
            ChatRepository.getMessagePreview(dependencies, messageType, rawMessageContent)
        }

        val isGroup = !fromId.isNullOrBlank()
        val chatIdKey = normalizeId(originalFrom)
        val currentContact = dependencies.contactDao.getById(chatIdKey)

        var chatName = AuthorNameFormatter.formatName(originalFrom, currentContact?.name)
        if (chatName.isNullOrBlank()) chatName = "Неизвестный"

        val group = if (isGroup) dependencies.chatStore.getById(fromId) else null

        val groupName = if (isGroup) {
            group?.name ?: "Группа"
        } else chatName

        val avatarPath = currentContact?.avatarPath
        val avatarEmoji = currentContact?.avatarEmoji

        // Build key for the sender avatar
        val senderAvatarKey = buildString {
            // Id, avatar path, emoji and name all go into the key, so a change to any of them
            // yields a fresh bitmap instead of a cached stale one.
            append("p|").append(chatIdKey)
            append("|").append(avatarPath)
            append("|").append(avatarEmoji)
            append("|").append(chatName)
        }

        val senderAvatar = AvatarBitmaps.getOrCreate(senderAvatarKey) {
            AvatarBitmaps.generateAvatar(dependencies.chatService, avatarPath, avatarEmoji, chatName, chatIdKey)
        }

        // In a one-to-one chat the sender avatar is reused as the conversation avatar.
        val groupAvatar = if (isGroup) {
            AvatarBitmaps.group(dependencies.chatService, group?.avatarPath, groupName, fromId)
        } else senderAvatar

        dependencies.deliveryTracker.showMessageNotification(
            normalizedFrom,
            groupName,
            chatName,
            decryptedContent,
            actualPayload.optString("uuid").let { if (it.isNullOrBlank()) null else it },
            isGroup,
            senderAvatar,
            groupAvatar
        )
    } catch (e: Exception) {
        Log.e("ChatRepository", "Не удалось показать уведомление", e)
    }
}
