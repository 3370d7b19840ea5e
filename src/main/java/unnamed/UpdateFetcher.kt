package unnamed

import okhttp3.Request
import org.json.JSONObject

/** Fetches the update manifest from the chat server (GET /api/update). */
object UpdateFetcher {
    /** The update the server offers, or null when it offers none. Network failures throw. */
    @JvmStatic
    fun fetch(serverUrl: String): UpdateInfo? {
        val base = serverUrl.trimEnd('/')
        val request = Request.Builder().url("$base/api/update").build()
        MediaUploadClient.httpClient.value.newCall(request).execute().use { response ->
            if (response.code() == 404) return null
            if (!response.isSuccessful) throw java.io.IOException("Сервер ответил ${response.code()}")
            return UpdateManager.parseUpdateInfo(base, JSONObject(response.body()?.string() ?: "{}"))
        }
    }
}
