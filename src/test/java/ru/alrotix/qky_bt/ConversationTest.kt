package ru.alrotix.qky_bt

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val uuid = say(peer, "Нажми дважды")
        activity.awaitText("tap-peer")!!.click()
        settle(1)
        val repository = (activity.chatService.value as ChatService).repository
        for (expected in listOf("{\":-D\":[\"$ME\"]}", "{}")) {
            activity.awaitText("Нажми дважды")!!.doubleClick()
            activity.awaitText("Выберите реакцию")
            activity.root.find(":-D")!!.click()
            settle(1)
            val reaction = receive(peer.messages)
            assertEquals(uuid, reaction.getString("targetUuid"))
            assertEquals(":-D", reaction.getString("reactions"))
            assertEquals(expected, kotlinx.coroutines.runBlocking { repository.messageRepository.getByUuid(uuid) }!!.reactions)
        }
    }

    /** The peer's private message to the app's user, sealed as the app seals; its uuid. */
    private fun say(peer: SocketManager, text: String): String {
        val uuid = UUID.randomUUID().toString()
        peer.sendPrivateMessage(null, ME, JSONObject().put("uuid", uuid).put("senderId", peer.username).put("receiverId", ME)
            .put("text", MessageCipher(0).encrypt(text)).put("timestamp", System.currentTimeMillis()).toString())
        return uuid
    }

    private companion object {
        const val ME = "+79007770201"
    }
}
