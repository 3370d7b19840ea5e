@file:JvmName("Base64Files")

package unnamed

import android.content.Context
import android.util.Base64
import android.util.Log
import java.io.File

/**
 * Decodes a Base64 image the server sent (an avatar) into a file of that name under the app's
 * files and returns its path, or null when the data does not decode or the file is not written.
 */
fun saveBase64ToFile(context: Context, fileName: String, base64: String): String? = try {
    val file = File(context.filesDir, fileName)
    file.writeBytes(Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT))
    file.absolutePath
} catch (e: Exception) {
    Log.w("ChatRepository", "Файл $fileName не сохранён", e)
    null
}
