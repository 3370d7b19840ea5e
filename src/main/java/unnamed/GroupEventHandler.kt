package unnamed

import android.util.Log

import org.json.JSONObject

object GroupEventHandler {
    suspend fun handle(event: JSONObject, repository: ChatRepository) {
        val type = event.optString("type")
        Log.d("ChatRepository", "RESTORE: Group event: $type, data: $event")
        
        // Handle format: {type: "all_groups", groups: [...]}
        if (type == "all_groups" || event.has("groups")) {
            val groups = event.optJSONArray("groups") ?: event.optJSONArray("all_groups")
            if (groups != null) {
                for (i in 0 until groups.length()) {
                    val groupObj = groups.getJSONObject(i)
                    repository.restoreGroup(groupObj)
                }
            }
            // A list event with no array under either key processes nothing.
            return
        }
        
        // Removed from a group: it goes from this device, as when leaving it.
        if (type == "removed_from_group") {
            val groupId = event.optString("groupId").ifBlank { event.optString("id") }
            if (groupId.isNotBlank()) repository.leaveGroup(repository.sanitizeId(groupId))
            return
        }

        // Single group object: {group: {...}}
        if (event.optJSONObject("group") != null) {
            repository.restoreGroup(event.getJSONObject("group"))
            return
        }
        
        // If it's a direct group object
        if (event.has("id") || event.has("groupId")) {
            repository.restoreGroup(event)
            return
        }
    }
}
