package ru.alrotix.qky_bt

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MessageCipher
import unnamed.SocketManager
import unnamed.receive
import java.util.UUID

/** The chat list through the app: its rows, and the long-tap menu's pin, delete and leave. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    /**
     * Sends straight from the peer's socket with the peer as sender; text is put in as given, so
     * the callers encrypt text messages with MessageCipher(0) themselves and send an empty text
     * for audio.
     */
    private fun write(peer: SocketManager, to: String, type: String, text: String) {
        peer.sendPrivateMessage(null, to, JSONObject().put("uuid", UUID.randomUUID().toString()).put("type", type)
            .put("senderId", peer.getUserId()).put("receiverId", to).put("text", text)
            .put("timestamp", System.currentTimeMillis()).toString())
    }

    /** Long-taps the row showing the text and picks the menu entry. */
    private fun MainActivity.menu(row: String, entry: String) {
        // The row is found with find, but the entry is matched with exact, so only a node whose
        // whole shown text equals the entry is clicked.
        root.find(row)!!.longClick()
        settle(1)
        root.exact(entry)!!.click()
        settle(1)
    }

    @Test
    fun rowsShowTheFirstCommitsPreviewsAndPinnedChatsComeFirst() {
        val activity = signIn("+79002440001")
        val b = server.signIn(activity, "list-b")
        val c = server.signIn(activity, "list-c")
        // b writes first, an empty audio message; the 50 ms pause gives c's message a later
        // timestamp.
        write(b, "+79002440001", "audio", "")
        Thread.sleep(50)
        write(c, "+79002440001", "text", MessageCipher(0).encrypt("Привет от C"))
        settle(2)
        val shown = activity.root.print()
        // The audio row's preview must show the voice-message label and never the raw type in
        // brackets.
        assertTrue(shown, shown.contains("Голосовое сообщение") && !shown.contains("[audio]"))
        // c wrote last, so its row must be printed above b's.
        assertTrue(shown, shown.indexOf("list-c") < shown.indexOf("list-b"))
        assertEquals(0, activity.root.count("Закреплён"))

        activity.menu("list-b", "Закрепить")
        var list = activity.root.print()
        assertTrue(list, list.indexOf("list-b") < list.indexOf("list-c"))
        assertEquals(1, activity.root.count("Закреплён"))
        // The chat pinned later comes first; a pinned chat's menu unpins it.
        activity.menu("list-c", "Закрепить")
        list = activity.root.print()
        // Both pinned rows must also print before «Избранное».
        assertTrue(list, list.indexOf("list-c") < list.indexOf("list-b") && list.indexOf("list-b") < list.indexOf("Избранное"))
        assertEquals(2, activity.root.count("Закреплён"))
        activity.menu("list-c", "Открепить")
        list = activity.root.print()
        // With c unpinned, only b keeps the «Закреплён» mark and stays above c.
        assertTrue(list, list.indexOf("list-b") < list.indexOf("list-c"))
        assertEquals(1, activity.root.count("Закреплён"))
    }

    @Test
    fun aChatIsDeletedAndAGroupLeftFromTheListAfterTheirDialogs() {
        val activity = signIn("+79002440011")
        val d = server.signIn(activity, "list-d")
        val g = server.signIn(activity, "list-g")
        write(d, "+79002440011", "text", MessageCipher(0).encrypt("Удали меня"))
        // g creates the group on the server, listing the signed-in user as its only other member.
        g.socket!!.emit("create group", JSONObject().put("name", "Пикник").put("members", JSONArray(listOf("+79002440011"))))
        settle(2)
        assertNotNull(activity.root.print(), activity.root.find("Пикник"))

        activity.menu("list-d", "Удалить чат")
        assertNotNull(activity.root.find("Удалить чат?"))
        assertNotNull(activity.root.find("Вся история переписки"))
        // exact picks the dialog's button: only a node showing exactly «Удалить» matches, not
        // «Удалить чат» or «Удалить чат?».
        activity.root.exact("Удалить")!!.click()
        settle(1)
        // After deleting, neither the row nor its last message «Удали меня» may remain on screen.
        assertNull(activity.root.print(), activity.root.find("list-d"))
        assertNull(activity.root.find("Удали меня"))

        activity.menu("Пикник", "Выйти из группы")
        assertNotNull(activity.root.find("Выйти из группы?"))
        activity.root.exact("Выйти")!!.click()
        settle(1)
        assertNull(activity.root.print(), activity.root.find("Пикник"))
        // Leaving must reach the group's creator: the update g receives names list-g as the only
        // remaining member.
        val update = receive(g.reconnectChannel) as JSONObject
        assertEquals("group_updated", update.getString("type"))
        assertEquals("[\"list-g\"]", update.getJSONArray("members").toString())
    }
}
