@file:JvmName("MiscUtilsKt")

package unnamed

import android.net.Uri
import java.io.File
import ru.alrotix.qky_bt.data.local.entity.Message

// The app's media-source pickers for messages, moved out of MiscUtils.kt (whose facade the
// callers of the rest of it name MiscUtils); the message renderer calls these as MiscUtilsKt.

/**
 * Returns a file only when it exists and is non-empty. Remote and content paths are refused
 * because "http" also matches "https".
 */
fun getExistingFile(path: String?): File? {
    if (path.isNullOrBlank()) return null
    if (path.startsWith("http") || path.startsWith("content://")) return null

    val actualPath = if (path.startsWith("file://")) {
        Uri.parse(path).path ?: return null
    } else {
        path
    }

    val file = File(actualPath)
    return if (file.exists() && file.length() > 0) file else null
}

fun getPreviewSource(m: Message): Any? {
    return getExistingFile(m.thumbPath)
        ?: getExistingFile(m.attachmentPath)
        ?: m.mediaUrl?.takeIf { it.startsWith("http") }
        ?: m.attachmentPath?.takeIf {
            it.startsWith("http") || it.startsWith("content://")
        }
}

/**
 * Unlike getPreviewSource, this prefers the full attachment and then the remote URL over the
 * thumbnail. The result is a File or a String.
 */
fun getBestMediaSource(m: Message): Any? {
    return getExistingFile(m.attachmentPath)
        ?: m.mediaUrl?.takeIf { it.startsWith("http") }
        ?: getExistingFile(m.thumbPath)
        ?: m.attachmentPath?.takeIf {
            it.startsWith("http") || it.startsWith("content://")
        }
}

fun hasMediaSource(m: Message): Boolean = getBestMediaSource(m) != null

fun getAttachmentUri(message: Message): Uri? {
    val file = message.attachmentPath
        ?.let { File(it) }
        ?.takeIf { it.exists() }

    if (file != null) return Uri.fromFile(file)

    message.mediaUrl?.takeIf { it.startsWith("http") }?.let {
        return Uri.parse(it)
    }

    message.attachmentPath?.let { path ->
        if (path.startsWith("content://") || path.startsWith("file://")) {
            return Uri.parse(path)
        }
        val localFile = File(path).takeIf { it.exists() }
        if (localFile != null) return Uri.fromFile(localFile)
    }

    return null
}
