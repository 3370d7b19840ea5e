package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Uploads a media file to the chat server (POST /api/media) and returns where it is kept. */
object MediaUploader {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun upload(
        context: Context, uri: Uri, token: String, mime: String, progress: ProgressCallback,
        fileName: String?, width: Int, height: Int, durationMs: Long
    ): UploadedFile = withContext(
        Dispatchers.IO,
        MediaUploadCoroutine(context, uri, token, mime, progress, fileName, width, height, durationMs, null)
            as suspend CoroutineScope.() -> UploadedFile
    )

    /** The server that keeps media: the chat server the app is set to. */
    @JvmStatic
    fun serverUrl(context: Context): String =
        context.getSharedPreferences("qky_prefs", 0).getString("server_url", null) ?: "https://media.example"
}
