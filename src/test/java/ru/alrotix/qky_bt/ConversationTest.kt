/*
 * Drives the open conversation the way its user does: a double tap and a reaction, the long-press
 * menu, the peer's typing signal and the group assistant's thinking line. Each test signs in its
 * own number from the companion object and signs its peers in on the server. The peers write first
 * through say, so their chat shows in the list, and the app's user then acts through the menu and
 * send helpers. Results are checked in three places: the printed screen tree, what arrives on each
 * peer's messages channel, and, for reactions, the stored message row.
 */
package ru.alrotix.qky_bt

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.ClipboardManager
import ru.alrotix.qky_bt.service.ChatService
import unnamed.MessageCipher
import unnamed.SocketManager
import unnamed.receive
import java.util.UUID

/**
 * The conversation as its user drives it, against peers that are bare SocketManagers: taps on a
 * message, its menu, typing and the assistant's thinking.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    @Test
    fun aDoubleTapOpensThePickerAndTheSameReactionTogglesOff() {
        val activity = signIn(ME)
        val peer = server.signIn(activity, "tap-peer")
        // The peer writes before the chat is opened, so its entry is there to click.
        val uuid = say(peer, "Нажми дважды")
        activity.awaitText("tap-peer")!!.click()
        settle(1)
        // The stored message row is read through the service's repository, not from the screen.
        val repository = (activity.chatService.value as ChatService).repository
        // The first pass adds :-D, which is stored as a map from emoji to the users who reacted
        // ({":-D":["+79007770201"]}). The second pass with the same emoji removes it, which leaves
        // {}.
        for (expected in listOf("{\":-D\":[\"$ME\"]}", "{}")) {
            activity.awaitText("Нажми дважды")!!.doubleClick()
            activity.awaitText("Выберите реакцию")
            activity.root.find(":-D")!!.click()
            settle(1)
            val reaction = receive(peer.messages)
            assertEquals(uuid, reaction.getString("targetUuid"))
            // Both passes send the same emoji to the peer; only the stored state shows whether it
            // was switched on or off.
            assertEquals(":-D", reaction.getString("reactions"))
            assertEquals(expected, kotlinx.coroutines.runBlocking { repository.messageRepository.getByUuid(uuid) }!!.reactions)
        }
    }

    @Test
    fun theMenuEditsDeletesForwardsPinsAndCopiesAMessage() {
        val activity = signIn(MENU_USER)
        val peer = server.signIn(activity, "menu-peer")
        val friend = server.signIn(activity, "menu-friend")
        // The friend writes too, so its chat is there to pick when a message is forwarded later.
        say(friend, "От друга", MENU_USER)
        say(peer, "От собеседника", MENU_USER)
        activity.awaitText("menu-peer")!!.click()
        settle(1)
        // The uuids are kept in send order, so sent[0] is Раз, sent[1] is Два and sent[2] is Три.
        val sent = listOf("Раз", "Два", "Три").map { text ->
            send(activity, text)
            receive(peer.messages).getString("uuid")
        }
        // Picking "Изменить" puts the input bar in edit mode. The next send goes out as an edit
        // that targets the original uuid and carries the new sealed text, such as "Раз!".
        for ((index, text) in listOf("Раз", "Два").withIndex()) {
            menu(activity, text, "Изменить")
            send(activity, "$text!")
            val edit = receive(peer.messages)
            assertEquals("edit", edit.getString("type"))
            assertEquals(sent[index], edit.getString("targetUuid"))
            assertEquals("$text!", MessageCipher(0).decrypt(edit.getString("text")))
            assertNotNull(activity.root.print(), activity.awaitText("$text!"))
        }
        // "Удалить у всех" sends a delete to the peer. "Удалить у меня" on the peer's message is
        // checked only on screen, where both messages must be gone.
        menu(activity, "Три", "Удалить у всех")
        val delete = receive(peer.messages)
        assertEquals("delete", delete.getString("type"))
        assertEquals(sent[2], delete.getString("targetUuid"))
        menu(activity, "От собеседника", "Удалить у меня")
        assertNull(activity.root.print(), activity.root.find("Три"))
        assertNull(activity.root.print(), activity.root.find("От собеседника"))

        menu(activity, "Раз!", "Переслать")
        activity.awaitText("menu-friend")!!.click()
        settle(1)
        assertEquals("Раз!", MessageCipher(0).decrypt(receive(friend.messages).getString("text")))
        menu(activity, "Два!", "Закрепить")
        // The pinned bar shows the message with a marker in front of it; the close mark in the
        // same parent unpins it, and then no marker stays on screen.
        activity.awaitText("\uD83D\uDCCC Два!")!!.parent.find("\u2715")!!.click()
        settle(1)
        assertNull(activity.root.print(), activity.root.find("\uD83D\uDCCC"))
        menu(activity, "Два!", "Копировать")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        assertEquals("Два!", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun thePeersTypingShowsAboveTheBarUntilItStops() {
        val activity = signIn(TYPING_USER)
        val peer = server.signIn(activity, "typing-peer")
        say(peer, "Сейчас напишу", TYPING_USER)
        activity.awaitText("typing-peer")!!.click()
        settle(1)
        // A second round checks that the line can show again after it has been hidden once.
        for (round in 1..2) {
            // The peer emits on its raw socket with a "to" field that names the app's user.
            peer.socket!!.emit("typing start", JSONObject().put("to", TYPING_USER))
            assertNotNull(activity.root.print(), activity.awaitText("печатает..."))
            peer.socket!!.emit("typing stop", JSONObject().put("to", TYPING_USER))
            settle(1)
            assertNull(activity.root.print(), activity.root.find("печатает..."))
        }
    }

    @Test
    fun theAssistantsThinkingShowsInTheGroupUntilItsAnswer() {
        val activity = signIn(GROUP_USER)
        val peer = server.signIn(activity, "group-peer")
        // The peer makes the group with the app's user as its member, so the group appears in the
        // app's list.
        peer.socket!!.emit("create group", JSONObject().put("name", "Кружок").put("members", JSONArray().put(GROUP_USER)))
        activity.awaitText("Кружок")!!.click()
        settle(1)
        for (question in listOf("Наташа, как дела?", "Наташа, который час?")) {
            activity.root.type(question)
            settle(1)
            activity.root.find("Отправить")!!.click()
            assertNotNull(activity.root.print(), activity.awaitText("Наташа думает…"))
            // Each question reaches the peer as two messages: the user's own first, then an answer
            // whose senderId is "natasha".
            assertEquals(listOf(GROUP_USER, "natasha"), List(2) { receive(peer.messages).getString("senderId") })
            settle(1)
            // After the answer, the thinking line must be gone before the next question is asked.
            assertNull(activity.root.print(), activity.root.find("Наташа думает…"))
        }
    }

    /** Long-presses the message showing the text and picks the menu's entry. */
    private fun menu(activity: MainActivity, text: String, entry: String) {
        activity.awaitText(text)!!.longClick()
        activity.awaitText(entry)!!.click()
        settle(1)
    }

    /** Types the text into the input bar and sends it. */
    private fun send(activity: MainActivity, text: String) {
        activity.root.type(text)
        settle(1)
        activity.root.find("Отправить")!!.click()
        settle(1)
    }

    /** The peer's private message to the app's user, sealed as the app seals; its uuid. */
    private fun say(peer: SocketManager, text: String, to: String = ME): String {
        val uuid = UUID.randomUUID().toString()
        // The text is sealed with MessageCipher(0), the same cipher the tests use to open the
        // app's messages. The returned uuid lets tests match the targetUuid of reactions, edits
        // and deletes.
        peer.sendPrivateMessage(null, to, JSONObject().put("uuid", uuid).put("senderId", peer.username).put("receiverId", to)
            .put("text", MessageCipher(0).encrypt(text)).put("timestamp", System.currentTimeMillis()).toString())
        return uuid
    }

    /**
     * Each test signs in under its own number.
     */
    private companion object {
        const val ME = "+79007770201"
        const val MENU_USER = "+79007770202"
        const val TYPING_USER = "+79007770203"
        const val GROUP_USER = "+79007770204"
    }
}
