/*
 * Tests service behaviour from outside the screens: no notification for a message in the open
 * chat, the badge count broadcast, reconnection after the server goes silent, and a group call
 * dialled from a group's info. Peers are extra socket clients signed in on the test server, and
 * say sends a plain private message from one of them.
 */
package ru.alrotix.qky_bt

import android.app.Instrumentation
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import java.util.UUID
import io.socket.client.Ack
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.alrotix.qky_bt.service.ChatService
import unnamed.CallManager
import unnamed.CallState
import unnamed.CallStatus
import unnamed.ChatServiceAction
import unnamed.SocketManager

/** The service behind the screens: notifications, the launcher badge, the connection watchdog and group calls. */
@RunWith(RobolectricTestRunner::class)
class ServiceTest {
    /**
     * Each message gets a fresh uuid and the sender's own username, and the text is sent
     * unencrypted.
     */
    private fun SocketManager.say(to: String, text: String) = sendPrivateMessage(null, to, JSONObject()
        .put("uuid", UUID.randomUUID().toString()).put("senderId", username).put("receiverId", to).put("text", text)
        .put("timestamp", System.currentTimeMillis()).toString())

    @Test
    fun aMessageInTheOpenChatIsNotNotified() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val activity = signIn("+79027280101")
        val peer = server.signIn(context, "+79027280102")
        // The first message is used to open the chat; only the second arrives while it is open.
        peer.say("+79027280101", "Первое")
        activity.awaitText("+79027280102")!!.click()
        assertNotNull(activity.awaitText("Первое"))
        peer.say("+79027280101", "Второе")
        assertNotNull(activity.awaitText("Второе"))
        settle(1)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Only notifications carrying the second text are checked, since the first message came
        // before the chat was open.
        assertEquals(emptyList<Any>(), shadowOf(manager).allNotifications.filter { "Второе" == it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() })
        peer.disconnect()
    }

    @Test
    fun theBadgeShowsTheUnreadTotal() {
        val context = RuntimeEnvironment.getApplication()
        val activity = signIn("+79027280201")
        val first = server.signIn(context, "+79027280202")
        val second = server.signIn(context, "+79027280203")
        // Reads badge_count from the newest BADGE_COUNT_UPDATE broadcast, or -1 if that broadcast
        // has none.
        val badge = { shadowOf(context).broadcastIntents.last { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }.getIntExtra("badge_count", -1) }
        // A chat read and left counts what comes later as unread.
        first.say("+79027280201", "Ноль")
        activity.awaitText("+79027280202")!!.click()
        assertNotNull(activity.awaitText("Ноль"))
        activity.onBackPressed()
        settle(1)
        // Everything was read before leaving the chat, so the badge is 0.
        assertEquals(0, badge())
        Instrumentation().callActivityOnPause(activity)
        for (text in listOf("Раз", "Два", "Три")) first.say("+79027280201", text)
        second.say("+79027280201", "Четыре")
        settle(3)
        // Three messages from the first peer and one from the second while paused: 3 + 1 = 4.
        assertEquals(4, badge())
        Instrumentation().callActivityOnResume(activity)
        activity.awaitText("+79027280202")!!.click()
        assertNotNull(activity.awaitText("Три"))
        settle(2)
        // Opening the first peer's chat reads its three, leaving the second peer's one: 4 − 3 = 1.
        assertEquals(1, badge())
        first.disconnect()
        second.disconnect()
    }

    @Test
    fun aSilentConnectionIsDetectedAndTheAppReconnects() {
        val activity = signIn("+79027280401")
        val socket = (activity.chatService.value as ChatService).socketManager
        val before = socket.socket!!.id()
        server.silenced {
            // Back in front, the app asks the silent server for what waits and gets no answer.
            Instrumentation().callActivityOnPause(activity)
            Instrumentation().callActivityOnResume(activity)
            Thread.sleep(6_000)
            // Six seconds into the silence, the socket still has its old id.
            assertEquals(before, socket.socket!!.id())
            Thread.sleep(4_000)
        }
        // Waits up to 100 × 100 ms for the connection to come back.
        repeat(100) { if (!socket.isConnected()) Thread.sleep(100) }
        assertTrue(socket.isConnected())
        // A new socket id shows that the app dropped the silent connection and connected again.
        assertNotEquals(before, socket.socket!!.id())
    }

    @Test
    fun aGroupCallStartedFromTheGroupsInfoRingsItsMembers() {
        val activity = signIn("+79027280501")
        val service = activity.chatService.value as ChatService
        val members = listOf("+79027280502", "+79027280503").map { server.signIn(activity, it) }
        // Each member gets its own CallManager on the app's service, so its call state can be
        // read.
        val calls = members.map { CallManager(service, it, ChatServiceAction(service, 0)) }
        // The first member creates the group with the app's user and the second member.
        members[0].socket!!.emit("create group", arrayOf<Any>(JSONObject().put("name", "Дача")
            .put("members", JSONArray(listOf("+79027280501", "+79027280503")))), Ack { })
        activity.awaitText("Дача")!!.click()
        settle(1)
        // The group chat's title opens the group's info, whose call button calls the group.
        activity.root.find("Дача")!!.click()
        settle(1)
        activity.root.find("Call")!!.click()
        settle(2)
        val dialed = service.callManager.callState.value as CallState
        assertEquals(CallStatus.DIALING, dialed.status)
        assertTrue(dialed.isGroup && !dialed.video)
        // The manager of each member, the creator and the added one alike, is ringing.
        for (call in calls) assertEquals(CallStatus.RINGING, (call.callState.value as CallState).status)
        assertTrue((calls[1].callState.value as CallState).isGroup)
    }
}
