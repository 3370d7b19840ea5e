/*
 * Applies a registration payload to the current user's own contact row and then restores the
 * groups it lists. Profile fields come from a nested "user" object when present, otherwise from
 * the top level. The top level also serves as a fallback for name, avatar, hidden flag and emoji.
 * An existing contact is copied with new values, keeping its old name and emoji when the payload
 * lacks them. With no existing contact, a new Contact is built with the user id as its name of
 * last resort. Group objects are then passed one by one to restoreGroup.
 */
package unnamed

import android.content.Context
import android.util.Log
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Contact

suspend fun restoreRegistration(registrationData: JSONObject, dependencies: ChatRepository) {
    val context = dependencies.chatService
    val contactDao = dependencies.contactDao
    val currentUserId = dependencies.currentUserId
        Log.d("ChatRepository", "RESTORE: Handling registration data: $registrationData")

        val profileJson = registrationData.optJSONObject("user") ?: registrationData

        // A literal "null" string counts as no name, and the next keys are tried in order.
        var name = profileJson.optString("name").takeUnless { it == "null" }
        if (name.isNullOrBlank()) name = profileJson.optString("displayName")
        if (name.isNullOrBlank()) name = profileJson.optString("username")
        if (name.isNullOrBlank()) name = registrationData.optString("name").takeUnless { it == "null" } // Fallback to top-level

        var avatarBase64 = profileJson.optString("avatar")
        if (avatarBase64.isNullOrBlank()) avatarBase64 = registrationData.optString("avatar")

        // The nested flag wins, and the top-level flag is only the default when the nested key is
        // absent.
        val isHidden = profileJson.optBoolean("isHidden", registrationData.optBoolean("isHidden", false))

        var avatarEmoji: String? = profileJson.optString("avatarEmoji")
        if (avatarEmoji.isNullOrBlank()) avatarEmoji = registrationData.optString("avatarEmoji")
        if (avatarEmoji.isNullOrBlank() || avatarEmoji == "null") avatarEmoji = null

        val existingContact = contactDao.getById(currentUserId)
        var avatarPath = existingContact?.avatarPath
        // A new avatar is written to a timestamp-named file; without one the previously stored
        // path is kept.
        if (!avatarBase64.isNullOrBlank() && avatarBase64 != "null") {
            val avatarFile = saveBase64ToFile(context, "my_avatar_${System.currentTimeMillis()}.jpg", avatarBase64)
            avatarPath = avatarFile
        }

        contactDao.insert(
            existingContact?.copy(
                name = if (!name.isNullOrBlank()) name else existingContact.name,
                isOnline = true,
                isHidden = isHidden,
                avatarPath = avatarPath,
                avatarEmoji = avatarEmoji ?: existingContact.avatarEmoji
            ) ?: Contact(
                id = currentUserId,
                name = if (!name.isNullOrBlank()) name else currentUserId,
                isOnline = true,
                isHidden = isHidden,
                avatarPath = avatarPath,
                avatarEmoji = avatarEmoji
            )
        )

        // Remember the user's emoji avatar locally
        if (avatarEmoji != null) {
            context.getSharedPreferences("qky_prefs", Context.MODE_PRIVATE).edit()
                .putString("user_avatar_emoji", avatarEmoji).apply()
        }

        Log.d("ChatRepository", "RESTORE: Profile updated for $currentUserId: name=$name")

        // Handle groups in restoration
        val groupsArray = registrationData.optJSONArray("groups")
            ?: registrationData.optJSONArray("all_groups")
            ?: profileJson.optJSONArray("groups")
        if (groupsArray != null) {
            Log.d("ChatRepository", "RESTORE: Found ${groupsArray.length()} groups in registration data")
            for (i in 0 until groupsArray.length()) {
                // Entries that are not JSON objects are skipped rather than failing the restore.
                val groupJson = groupsArray.optJSONObject(i) ?: continue
                dependencies.restoreGroup(groupJson)
            }
        }

}
