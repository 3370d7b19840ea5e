package ru.alrotix.qky_bt

import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.alrotix.qky_bt.service.ChatService
import unnamed.MessageCipher
import unnamed.SwipeValue
import unnamed.receive
import java.util.UUID

/**
 * One-to-one messaging through the app: a peer's private message, sent the way the app sends (sealed
 * end to end), shows in A's chat list and, opened, in the conversation; the reply typed there, quoting
 * the message swiped to reply, reaches the peer, the peer's reaction to it shows on it, and back in the
 * list it is the chat's last message. The peer shares the app's files, so both hold the same identity
 * keys.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Test
    fun aPeersMessageShowsAndTheTypedReplyReachesThePeer() {
        val activity = signIn("+79007770101")
        val peer = server.signIn(activity, "msg-peer")
        val message = JSONObject().put("uuid", UUID.randomUUID().toString()).put("senderId", "msg-peer")
            .put("receiverId", "+79007770101").put("text", MessageCipher(0).encrypt("Привет от B"))
            .put("timestamp", System.currentTimeMillis())
            .put("quotedUuid", UUID.randomUUID().toString()).put("quotedText", MessageCipher(0).encrypt("Ранее"))
        peer.sendPrivateMessage(null, "+79007770101", message.toString())
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("Привет от B"))
        val repository = (activity.chatService.value as ChatService).repository
        assertEquals("Ранее", runBlocking { repository.messageRepository.getByUuid(message.getString("uuid")) }!!.quotedMessageText)

        activity.root.find("msg-peer")!!.click()
        settle(1)
        activity.root.find("Привет от B")!!.swipe(SwipeValue.StartToEnd)
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("msg-peer: Привет от B"))
        activity.root.type("Привет от A")
        settle(1)
        activity.root.find("Отправить")!!.click()
        settle(1)

        val reply = receive(peer.messages)
        assertEquals("+79007770101", reply.getString("senderId"))
        assertEquals(message.getString("uuid"), reply.getString("quotedUuid"))
        // The quote goes encrypted, as the text does.
        assertNotEquals("Привет от B", reply.getString("quotedText"))
        assertEquals("Привет от B", MessageCipher(0).decrypt(reply.getString("quotedText")))
        assertEquals("Привет от A", MessageCipher(0).decrypt(reply.getString("text")))
        peer.sendPrivateMessage(null, "+79007770101", JSONObject().put("uuid", UUID.randomUUID().toString()).put("type", "reaction")
            .put("senderId", "msg-peer").put("receiverId", "+79007770101").put("targetUuid", reply.getString("uuid"))
            .put("reactions", "\uD83D\uDC4D").put("timestamp", System.currentTimeMillis()).toString())
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("\uD83D\uDC4D"))
        activity.onBackPressed()
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("Контакты"))
        assertNotNull(activity.root.print(), activity.root.find("Привет от A"))
        assertNull(activity.root.print(), activity.root.find("Привет от B"))
    }
}
