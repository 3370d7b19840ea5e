package ru.alrotix.qky_bt

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import unnamed.MessageCipher
import unnamed.SocketManager
import unnamed.SwipeValue

/**
 * Media in a conversation, from the app's start: a picture (quoting the message replied to) and a
 * video picked from the attachment menu, a voice message and a video note from the record button
 * (the phone's recorder answers with its file), each reaching the peer and showing in the chat;
 * and a peer's video opening in the full-screen viewer.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationMediaTest {
    /** Signs in, lets the peer write first (under the given id) and opens the peer's chat. */
    private fun openChat(phone: String, peerId: String, first: String = UUID.randomUUID().toString()): Pair<MainActivity, SocketManager> {
        val activity = signIn(phone)
        val peer = server.signIn(activity, peerId)
        activity.openChatWith(peer, phone, peerId, "Смотри", first)
        return activity to peer
    }

    /** Answers the activity the app started for a result with the file; the intent it started. */
    private fun MainActivity.answer(file: File): Intent {
        val started = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return started.intent
    }

    private fun MainActivity.file(name: String, bytes: ByteArray) = File(cacheDir, name).apply { writeBytes(bytes) }

    @Test
    fun aPictureAndAVideoPickedFromTheMenuReachThePeer() {
        val first = UUID.randomUUID().toString()
        val (activity, peer) = openChat("+79007770301", "media-peer1", first)
        activity.root.find("Смотри")!!.swipe(SwipeValue.StartToEnd)
        settle(1)
        val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        activity.root.find("Прикрепить")!!.click()
        activity.awaitText("Фото")!!.click()
        val picker = activity.answer(activity.file("photo.png", png.toByteArray()))
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.action to picker.type)
        val picture = peer.awaitMessage()
        assertEquals("image", picture.getString("type"))
        // The picture quotes the message it replies to.
        assertEquals(first, picture.getString("quotedUuid"))
        assertEquals("Смотри", MessageCipher(0).decrypt(picture.getString("quotedText")))
        assertEquals(40, picture.getJSONObject("media").getInt("width"))

        activity.root.find("Прикрепить")!!.click()
        activity.awaitText("Видео")!!.click()
        val clip = activity.file("clip.mp4", ByteArray(4096) { it.toByte() })
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, Uri.fromFile(clip)),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "7000")
        assertEquals("video/*", activity.answer(clip).type)
        val video = peer.awaitMessage()
        assertEquals("video" to 7000L, video.getString("type") to video.getLong("duration"))
        assertEquals("video/mp4", video.getJSONObject("media").getString("mime"))
        assertNull(video.optString("quotedUuid", null))
        // Both show in the chat: the picture as an image under its quote, the video with its play button.
        assertNotNull(activity.root.print(), activity.awaitText("Воспроизвести"))
        assertTrue(activity.root.print(), activity.root.print().contains("Image"))
        assertNull(activity.root.print(), activity.root.find("media-peer1: Смотри"))
    }

    @Test
    fun aVoiceMessageAndAVideoNoteFromTheRecordButtonReachThePeer() {
        val (activity, peer) = openChat("+79007770302", "media-peer2")
        // A long press records in the current kind, a voice message at first.
        activity.root.find("Mic")!!.longClick()
        val voice = activity.file("voice.m4a", ByteArray(2048) { 1 })
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, Uri.fromFile(voice)),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "4200")
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, activity.answer(voice).action)
        val sent = peer.awaitMessage()
        assertEquals("audio" to 4200L, sent.getString("type") to sent.getLong("duration"))

        // A tap switches to a video note, which the front camera records.
        activity.root.find("Mic")!!.click()
        activity.awaitText("Videocam")!!.longClick()
        val camera = activity.answer(activity.file("note.mp4", ByteArray(4096) { 2 }))
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE to 1, camera.action to camera.getIntExtra("android.intent.extras.CAMERA_FACING", 0))
        assertEquals("video_note", peer.awaitMessage().getString("type"))
        assertNotNull(activity.root.print(), activity.awaitText("Голосовое сообщение"))
        assertNotNull(activity.root.print(), activity.awaitText("ChatVideoView"))
    }

    @Test
    fun aPeersVideoOpensInTheViewer() {
        val activity = signIn("+79007770303")
        val peer = server.signIn(activity, "media-peer3")
        peer.sendPrivateMessage(null, "+79007770303", JSONObject().put("uuid", UUID.randomUUID().toString()).put("senderId", "media-peer3")
            .put("receiverId", "+79007770303").put("type", "video").put("text", "").put("timestamp", System.currentTimeMillis())
            .put("media", JSONObject().put("url", server.url + "/api/media/0f0f").put("mime", "video/mp4")).toString())
        activity.awaitText("media-peer3")!!.click()
        activity.awaitText("Воспроизвести")!!.click()
        assertNotNull(activity.root.print(), activity.awaitText("ChatVideoView"))
        activity.root.find("Закрыть")!!.click()
        settle(1)
        assertNull(activity.root.print(), activity.root.find("ChatVideoView"))
    }
}
