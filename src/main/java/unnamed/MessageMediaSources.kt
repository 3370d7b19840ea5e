@file:JvmName("MiscUtilsKt")

package unnamed

import android.net.Uri
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import ru.alrotix.qky_bt.data.local.entity.Message

// The app's media-source pickers for messages and its byte-size text, moved out of MiscUtils.kt
// (whose facade the callers of the rest of it name MiscUtils); the message renderer and the update
// dialog call these as MiscUtilsKt.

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

/**
 * Splits the size into whole units from the largest down and skips zero parts: 1536 gives "1 KB
 * 512 B" and 1024 gives "1 KB". The scale stops at TB. Anything under 1024, including 0, returns a
 * single "N B". A negative value fails and returns null.
 */
fun formatBytes(bytes: Long): String? {
    if (bytes >= 0L) {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val format: NumberFormat = DecimalFormat("#.##")
        var remaining = bytes.toDouble()
        var unitIndex = 0
        var scaled = remaining
        while (scaled >= 1024.0 && unitIndex < 4) {
            scaled /= 1024.0
            unitIndex++
        }
        if (unitIndex == 0) {
            return format.format(scaled) + " " + units[unitIndex]
        }
        val builder = StringBuilder()
        while (-1 < unitIndex) {
            val pow = Math.pow(1024.0, unitIndex.toDouble())
            val floor = Math.floor(remaining / pow)
            if (floor > 0.0) {
                builder.append(format.format(floor))
                builder.append(" ")
                builder.append(units[unitIndex])
                builder.append(" ")
                remaining -= floor * pow
            }
            unitIndex--
        }
        return builder.trim().toString()
    }
    Preconditions.illegalArgument("Bytes cannot be negative")
    return null
}
