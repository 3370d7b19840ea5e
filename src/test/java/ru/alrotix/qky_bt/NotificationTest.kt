/*
 * Checks that a private message arriving while the activity is paused is posted on the
 * chat_messages_v2 channel, with the sender as title and the text as body. It then hands the
 * notification's content intent to the resumed activity and checks that this opens the chat.
 * Afterwards only the chat_service notification is left.
 */
package ru.alrotix.qky_bt

import android.app.Instrumentation
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Notifications: a private message that comes while the app's screen is paused posts a message
 * notification; a tap on it opens the chat.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Test
    fun aMessageThatComesWhileTheScreenIsPausedIsNotified() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = signIn("+79002220001")
        val peer = server.signIn(context, "+79002220002")
        // Paused before the message is sent, so the message arrives while the screen is not in
        // front.
        Instrumentation().callActivityOnPause(activity)
        // The text goes unencrypted and is expected word for word in the notification.
        peer.sendPrivateMessage(null, "+79002220001", JSONObject().put("uuid", "notification_test_1").put("senderId", "+79002220002")
            .put("receiverId", "+79002220001").put("text", "Привет из теста").put("timestamp", System.currentTimeMillis()).toString())
        settle(2)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if the channel holds no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single { it.channelId == "chat_messages_v2" }
        assertEquals("+79002220002", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Привет из теста", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A tap on it opens the chat, which clears it.
        Instrumentation().callActivityOnResume(activity)
        // Hands over the notification's content intent as a new intent, the way a tap would.
        Instrumentation().callActivityOnNewIntent(activity, shadowOf(posted.contentIntent).savedIntent)
        settle(1)
        assertNull(activity.root.find("Контакты"))
        assertNotNull(activity.root.find("Привет из теста"))
        // Only the chat_service notification remains; the message notification is gone.
        assertEquals(listOf("chat_service"), shadowOf(manager).allNotifications.map { it.channelId })
        peer.disconnect()
    }
}
