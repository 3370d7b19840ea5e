package ru.alrotix.qky_bt

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.receive

/**
 * Mafia in a group with a bare peer: the group's attachment menu makes a lobby (SuspendTask 4),
 * the server deals it to both under the names the app reads; the peer sits down, the host starts
 * from the card, each gets a role, and the host's vote from the card reaches both.
 */
@RunWith(RobolectricTestRunner::class)
class MafiaTest {
    @Test
    fun aLobbyMadeInAGroupIsStartedAndVotedInFromTheCard() {
        val me = "+79008880301"
        val them = "+79008880302"
        val activity = signIn(me)
        val peer = server.signIn(RuntimeEnvironment.getApplication(), them)
        peer.socket!!.emit("create group", JSONObject().put("name", "Клуб").put("members", JSONArray().put(me)))
        activity.awaitText("Клуб")!!.click()
        settle(1)

        activity.root.find("Прикрепить")!!.click()
        settle(1)
        activity.root.find("Мафия")!!.click()
        val lobby = receive(peer.messages)
        val game = lobby.getJSONObject("mafia")
        assertEquals(listOf("mafia", me, "fast", 0), listOf(lobby.getString("type"), game.getString("host"), game.getString("mode"), game.getInt("day")))
        assertEquals(lobby.getString("uuid"), game.getString("id"))
        assertNotNull(activity.awaitText("Стол собирается"))

        peer.socket!!.emit("mafia_action", JSONObject().put("gameId", game.getString("id")).put("action", "join"))
        assertEquals(2, state(peer).getJSONArray("players").length())
        settle(1)
        activity.root.find("Начать")!!.click()
        val started = state(peer)
        assertEquals("day", started.getString("phase"))
        assertTrue(started.getJSONObject("me").getString("role") in listOf("mafia", "cop", "doctor", "civilian"))
        assertNotNull(activity.root.print(), activity.awaitText("Ваша роль: "))
        assertNotNull(activity.root.find("День 1"))

        activity.root.find(them)!!.click()
        assertEquals(them, state(peer).getJSONObject("votes").getString(me))
        assertNotNull(activity.root.print(), activity.awaitText("Кого отправляем из города? → "))
    }

    /** The Mafia state of the peer's next event. */
    private fun state(peer: unnamed.SocketManager): JSONObject {
        val event = receive(peer.eventChannel) as JSONObject
        assertEquals("mafia_state", event.getString("type"))
        return event.getJSONObject("mafia")
    }
}
