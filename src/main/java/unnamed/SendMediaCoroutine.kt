/*
 * Sends one media message in a fixed order: it saves the message, prepares an image, builds a
 * Base64 thumbnail, copies the source into app storage, uploads it, and publishes a JSON payload
 * over the mesh link. Images are the only type that is prepared, into a downscaled or rotated JPEG
 * in the cache. Without a connection or auth token, the message is handed to
 * ChatRepository.sendMediaMessage and the upload and publish steps are skipped. Failed reads,
 * failed uploads, server rejections and missing acks each end with a status written through the
 * repository. The prepared cache file is deleted on both the fallback and the upload paths.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Медиа-сообщение: вставка в базу, затем
 * подготовка (сжатие/миниатюра) → загрузка → публикация.
 */
internal class SendMediaCoroutine(
    private val chatId: String,
    private val sender: ChatRepository,
    private val mediaUrl: String,
    private val messageUuid: String,
    private val mediaType: String,
    private val durationMs: Long,
    private val quotedUuid: String?,
    private val quotedText: String?
) {

    suspend operator fun invoke() {
        val time = System.currentTimeMillis()
        // Group chats are recognised only by the "group_" prefix and keep their id as-is; private
        // chat ids go through normalizeId before becoming receiverId.
        val isGroup = chatId.startsWith("group_")
        val receiver = if (isGroup) chatId else normalizeId(chatId)
        val uploadUri = Uri.parse(mediaUrl)

        // The message is inserted before any preparation, so it exists even when a later step
        // returns early; progress 1 marks it as started.
        sender.saveMessage(messageUuid, chatId, "[Медиа]", mediaType, mediaUrl, durationMs, quotedUuid, quotedText, time)
        sender.messageRepository.updateProgress(messageUuid, 1)

        // 1. Подготовка
        val prepared: MediaInfo? = when (mediaType) {
            "image" -> prepareImage(sender.context, uploadUri)
            "video", "video_note" -> null
            else -> null
        }
        // Only images are prepared; videos and other types keep prepared null and use the original
        // URI. A null for an image means its size or pixels could not be decoded, so the message
        // is marked READ_FAILED and nothing is uploaded.
        if (mediaType == "image" && prepared == null) {
            sender.logSend("Не удалось прочитать изображение", true)
            sender.sendStatus(messageUuid, "READ_FAILED")
            return
        }
        // When an image was recompressed, the thumbnail, the local copy and the upload all read
        // the cached JPEG instead of the original.
        val sourceUri = if (prepared != null) prepared.uri else uploadUri
        // 2. Миниатюра
        val thumb = makeThumb(sender.context, sourceUri, mediaType)

        // 2.5 Сохранить локально до прихода ACK
        var thumbUrl: String? = null
        // thumbUrl stays null when makeThumb returns null, for example for any type other than
        // image, video or video_note.
        if (thumb != null) {
            thumbUrl = FileUtils.saveThumb(sender.context, "thumb_$messageUuid.jpg", thumb)
        }
        val localMediaFilename = "sent_$messageUuid." + ChatRepository.extensionFor(mediaType)
        val localMediaPath = copyToLocal(sender.context, sourceUri, localMediaFilename)
        // If copying fails, the original mediaUrl stays the stored location; width and height are
        // stored as 0 when no image was prepared.
        val newMediaUrl = if (localMediaPath != null) localMediaPath else mediaUrl
        sender.messageRepository.updateMedia(messageUuid, newMediaUrl, thumbUrl, prepared?.width ?: 0, prepared?.height ?: 0)

        // 3. Загрузка. Без разрешения или без токена сообщение уходит без загрузки на сервер.
        val authToken = sender.meshLinkManager.authToken
        val uploadAllowed = sender.ensureConnected()
        // ensureConnected runs before the token check, so it is called even when the token is
        // missing.
        if (!uploadAllowed || authToken == null || authToken.isBlank()) {
            ChatRepository.sendMediaMessage(sender, messageUuid, chatId, mediaType, sourceUri, durationMs, quotedUuid, quotedText, thumb, time, newMediaUrl)
            prepared?.file?.delete()
            return
        }
        // The upload runs on the IO dispatcher, and progress is forwarded to onUploadProgress
        // keyed by uuid. The file name comes from the original URI, not from the prepared cache
        // file.
        val uploaded = try {
            val context = sender.context
            val mime = sender.resolveMimeType(sender, mediaType, sourceUri)
            val fileName = uploadUri.lastPathSegment
            val width = prepared?.width ?: 0
            val height = prepared?.height ?: 0
            withContext(Dispatchers.IO) {
                MediaUploader.upload(
                    context, sourceUri, authToken, mime,
                    { progress -> sender.onUploadProgress(messageUuid, progress) },
                    fileName, width, height, durationMs
                )
            }
        } catch (e: Throwable) {
            val message = e.message
            sender.logSend("Вложение не отправлено: " + (message ?: e.javaClass.simpleName), true)
            // An UploadException supplies its own status code; any other Throwable maps to
            // UPLOAD_FAILED.
            val code = (e as? UploadException)?.code ?: "UPLOAD_FAILED"
            sender.sendStatus(messageUuid, code)
            return
        } finally {
            // This finally deletes the prepared cache JPEG after both success and failure, so that
            // file must not be read after the upload.
            prepared?.file?.delete()
        }
        // Size is logged in whole kilobytes by integer division; for example, 1500 bytes logs as 1
        // KB.
        sender.logSend("Вложение загружено: " + (uploaded.size / 1024) + " КБ", false)
        // Server-reported dimensions are used when positive; otherwise the prepared dimensions, or
        // 0 when nothing was prepared.
        val mediaWidth = if (uploaded.width > 0) uploaded.width else (prepared?.width ?: 0)
        val mediaHeight = if (uploaded.height > 0) uploaded.height else (prepared?.height ?: 0)
        sender.messageRepository.updateUploadedMedia(messageUuid, uploaded.url, uploaded.mime, uploaded.size, mediaWidth, mediaHeight)

        // 4. Публикация
        val payload = JSONObject()
        payload.put("uuid", messageUuid)
        payload.put("senderId", sender.currentUserId)
        if (isGroup) {
            payload.put("groupId", chatId)
        } else {
            payload.put("receiverId", receiver)
        }
        payload.put("type", mediaType)
        payload.put("text", "")
        payload.put("duration", durationMs)
        payload.put("timestamp", time)
        val media = JSONObject()
        media.put("id", uploaded.fileId)
        media.put("url", uploaded.url)
        media.put("mime", uploaded.mime)
        media.put("size", uploaded.size)
        // For the payload, the prepared dimensions are used whenever an image was prepared, and
        // the server values only otherwise.
        media.put("width", if (prepared != null) prepared.width else uploaded.width)
        media.put("height", if (prepared != null) prepared.height else uploaded.height)
        media.put("duration", durationMs)
        payload.put("media", media)
        if (thumb != null) {
            payload.put("thumb", thumb)
        }
        if (quotedUuid != null) {
            payload.put("quotedUuid", quotedUuid)
            // Only the quoted text is encrypted with messageCipher; a null quote text is replaced
            // by the placeholder before encryption.
            payload.put("quotedText", sender.messageCipher.encrypt(if (quotedText != null) quotedText else "[Медиа]"))
        }
        val acked = AtomicBoolean(false)
        val rejectReason = AtomicReference<String?>(null)
        // The ack arrives through a callback, so its result is kept in atomics that the wait loop
        // below polls. A null reply or any status other than ok or error leaves both unset, and an
        // error with a blank code is stored as UNKNOWN.
        val onAck = { reply: JSONObject? ->
            when (reply?.optString("status")) {
                "ok" -> acked.set(true)
                "error" -> rejectReason.set(reply.optString("code").ifBlank { "UNKNOWN" })
            }
        }
        val json = payload.toString()
        if (isGroup) {
            sender.meshLinkManager.sendGroupMessage(onAck, chatId, json)
        } else {
            sender.meshLinkManager.sendPrivateMessage(onAck, receiver, json)
        }
        // Ждём подтверждения сервера не дольше 10 секунд
        withTimeoutOrNull(10_000L) {
            // Polls every 100 ms until an ack or a rejection arrives, or the 10-second timeout
            // cancels it; with no reply at all, that is about 100 polls.
            while (!acked.get() && rejectReason.get() == null) {
                delay(100L)
            }
        }
        // A rejection is checked before the timeout case, so a server code takes precedence over
        // NO_ACK.
        if (!acked.get()) {
            val reason = rejectReason.get()
            if (reason != null) {
                sender.logSend("Сервер отклонил вложение: $reason", true)
                sender.sendStatus(messageUuid, reason)
                return
            }
            sender.logSend("Сервер не ответил — сообщение уйдёт при восстановлении связи", true)
            sender.sendStatus(messageUuid, "NO_ACK")
            return
        }
        sender.setOnlineState(messageUuid, false)
        sender.sendMediaStatus(chatId, "wifi")
    }

    /**
     * The first decode reads only the bounds. The original URI is returned with a null file when
     * the long side is at most 2560 and no rotation is needed. Otherwise the image is decoded with
     * downsampling, rotated and written as a quality-90 JPEG into cacheDir/outgoing, and that file
     * is returned for the caller to delete.
     */
    private fun prepareImage(context: Context, uri: Uri): MediaInfo? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        FileUtils.openInputStream(context, uri)?.use { `in` -> BitmapFactory.decodeStream(`in`, null, bounds) }
        val srcW = bounds.outWidth
        val srcH = bounds.outHeight
        if (srcW <= 0 || srcH <= 0) {
            Log.e("MediaUploader", "Не читаются размеры изображения: " + uri)
            return null
        }
        val longSide = java.lang.Math.max(srcW, srcH)
        val rotation = FileUtils.readRotation(context, uri)
        if (longSide <= 2560 && rotation == 0) {
            return MediaInfo(uri, srcW, srcH, null)
        }
        var sample = 1
        if (longSide > 2560) {
            // Sample is the long side divided by 2560 and rounded, at least 1: 6000 px gives 2 and
            // 4000 px gives round(1.56)=2, while 3000 px gives 1 and decodes at full size.
            sample = java.lang.Math.max(1, Math.round(longSide / 2560f))
        }
        // До трёх попыток декодирования, каждая следующая с вдвое большим inSampleSize
        var decoded: Bitmap? = null
        // The loop always runs three times but decodes only while decoded is null, and sample
        // doubles after each attempt, for example 2, 4, 8. Only OutOfMemoryError is caught; a null
        // stream or a null decode result also leads to the next attempt.
        for (attempt in 0 until 3) {
            if (decoded == null) {
                decoded = try {
                    FileUtils.openInputStream(context, uri)?.use { `in` ->
                        val options = BitmapFactory.Options()
                        options.inSampleSize = sample
                        BitmapFactory.decodeStream(`in`, null, options)
                    }
                } catch (e: OutOfMemoryError) {
                    Log.w("MediaUploader", "Не хватило памяти при inSampleSize=" + sample)
                    null
                }
                sample *= 2
            }
        }
        if (decoded == null) return null
        // rotate may return the same bitmap, so the finally block recycles the rotated one only
        // when it is distinct, and always recycles the decoded one.
        val bitmap = FileUtils.rotate(decoded, rotation)
        val dir = File(context.cacheDir, "outgoing")
        dir.mkdirs()
        val out = File(dir, "send_" + System.currentTimeMillis() + ".jpg")
        return try {
            FileOutputStream(out).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            }
            // Dimensions are read from the rotated bitmap, so a 90-degree rotation swaps width and
            // height.
            MediaInfo(Uri.fromFile(out), bitmap.getWidth(), bitmap.getHeight(), out)
        } catch (e: Exception) {
            Log.e("MediaUploader", "Не удалось подготовить снимок", e)
            null
        } finally {
            if (bitmap != decoded) bitmap.recycle()
            decoded.recycle()
        }
    }

    /**
     * Images are passed to makeImageThumb; video and video_note take a frame from the middle of
     * the clip; any other type gets no thumbnail.
     */
    private fun makeThumb(context: Context, uri: Uri, type: String): String? {
        if ("image" == type) return makeImageThumb(context, uri)
        if ("video" != type && "video_note" != type) return null
        val metadata = android.media.MediaMetadataRetriever()
        return try {
            metadata.setDataSource(context, uri)
            val durationMs = metadata.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            // getFrameAtTime takes microseconds, so half the duration in ms is multiplied by 1000;
            // for example, 8000 ms gives 4,000,000. An unknown duration gives time 0.
            val frame = metadata.getFrameAtTime(
                durationMs / 2 * 1000,
                android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
            if (frame == null) return null
            // Scales so the long side becomes 360, for example 1920x1080 to 360x202; frames
            // already within 360 are kept unscaled.
            val scale = 360f / java.lang.Math.max(frame.width, frame.height)
            val scaled = if (scale < 1f) {
                android.graphics.Bitmap.createScaledBitmap(
                    frame,
                    java.lang.Math.max(1, (frame.width * scale).toInt()),
                    java.lang.Math.max(1, (frame.height * scale).toInt()),
                    true
                )
            } else frame
            val bytes = java.io.ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, 55, bytes)
            if (scaled != frame) scaled.recycle()
            frame.recycle()
            android.util.Base64.encodeToString(bytes.toByteArray(), android.util.Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.w("MediaUploader", "Кадр видео не получен", e)
            null
        } finally {
            try {
                // Release errors are swallowed so they cannot replace the returned thumbnail or
                // null.
                metadata.release()
            } catch (ignored: Throwable) { }
        }
    }

    /**
     * Миниатюра изображения в Base64: качество снижается, пока строка не уложится в 45056 символов.
     */
    private fun makeImageThumb(context: Context, uri: Uri): String? {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        FileUtils.openInputStream(context, uri)?.use { `in` -> BitmapFactory.decodeStream(`in`, null, bounds) }
        if (bounds.outWidth <= 0) return null
        // The sample brings the long side near 360, for example 4000 px to round(11.1)=11. RGB_565
        // uses half the memory per pixel of ARGB_8888.
        var sample = Math.round(java.lang.Math.max(bounds.outWidth, bounds.outHeight) / 360f)
        if (sample < 1) {
            sample = 1
        }
        val decoded = try {
            FileUtils.openInputStream(context, uri)?.use { `in` ->
                val options = BitmapFactory.Options()
                options.inSampleSize = sample
                options.inPreferredConfig = Bitmap.Config.RGB_565
                BitmapFactory.decodeStream(`in`, null, options)
            }
        } catch (e: Throwable) {
            null
        }
        if (decoded == null) return null
        val bitmap = FileUtils.rotate(decoded, FileUtils.readRotation(context, uri))
        try {
            // Qualities are tried in order and the first encoding that fits is returned. If even
            // quality 22 is too long, the result is null and the message has no thumbnail. The
            // finally block recycles the bitmaps before any return.
            for (quality in intArrayOf(60, 45, 32, 22)) {
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
                val encoded = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
                if (encoded.length <= 45056) {
                    return encoded
                }
            }
        } finally {
            if (bitmap != decoded) bitmap.recycle()
            decoded.recycle()
        }
        return null
    }

    /**
     * Копирует вложение в локальное хранилище. При любой ошибке возвращает null.
     */
    private fun copyToLocal(context: Context, sourceUri: Uri, filename: String): String? {
        // Creates filesDir/media when absent and copies with a 64 KiB buffer. FileOutputStream
        // truncates any existing file of the same name.
        return try {
            val mediaDir = File(context.filesDir, "media")
            if (!mediaDir.exists()) {
                mediaDir.mkdirs()
            }
            val outputFile = File(mediaDir, filename)
            val input: InputStream? = FileUtils.openInputStream(context, sourceUri)
            // Returning here exits before the output file is created, so no empty copy is left
            // behind.
            if (input == null) return null
            input.use { stream ->
                FileOutputStream(outputFile).use { output ->
                    stream.copyTo(output, 64 * 1024)
                }
            }
            Log.d("FileUtils", "Копия вложения: " + outputFile.absolutePath + " (" + outputFile.length() + " байт)")
            outputFile.absolutePath
        } catch (error: Exception) {
            Log.e("FileUtils", "Не удалось скопировать $sourceUri", error)
            null
        }
    }
}
