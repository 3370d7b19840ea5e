package ru.alrotix.qky_bt

import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatViewModel
import unnamed.ComposeFunction3
import unnamed.CoroutineLauncher
import unnamed.GameInviteSender
import unnamed.GameScreens
import unnamed.IdHolder
import unnamed.MessageReplyAction
import unnamed.SuspendTask
import unnamed.ViewModelScopes
import unnamed.receive

/**
 * Games with a bare peer: a Reversi invite, a move each way on the board route, a duel whose
 * result the game route sends back, and a Mafia lobby in a group. The conversation's game cards open
 * the board and duel routes; the chat menu that starts the senders is not in the first commit, so the
 * test starts them itself; the board's move input neither, so its move goes to the route's
 * MessageReplyAction.
 */
@RunWith(RobolectricTestRunner::class)
class GameInviteTest {
    @Test
    fun anInviteAMoveEachWayADuelResultAndAMafiaLobbyGoThrough() {
        val me = "+79008880201"
        val them = "+79008880202"
        val activity = signIn(me)
        val peer = server.signIn(RuntimeEnvironment.getApplication(), them)
        val viewModel = activity.viewModelStore.values.filterIsInstance<ChatViewModel>().single()

        val board = runBlocking { GameInviteSender("reversi", viewModel.repository, them, 0).invoke() }!!
        assertEquals("game", receive(peer.messages).getString("type"))
        settle(1)
        activity.root.find(them)!!.click()
        settle(1)
        activity.root.find("Открыть")!!.click()
        settle(1)
        MessageReplyAction(viewModel, board, them).invoke(JSONObject().put("ply", 0).put("color", "b").put("move", 19))
        val move = receive(peer.messages)
        assertEquals("game_move" to "w", move.getString("type") to move.getString("turn"))
        peer.sendPrivateMessage(null, me, JSONObject().put("uuid", "move-2").put("senderId", them).put("type", "game_move")
            .put("targetUuid", board).put("ply", 1).put("color", "w").put("move", 18).put("timestamp", System.currentTimeMillis()).toString())
        settle(2)
        assertNotNull(activity.root.print(), activity.root.find("Ход 2"))
        assertNotNull(activity.root.find("Счёт: 3 : 3"))

        val duel = runBlocking { GameInviteSender("snake", viewModel.repository, them, 1).invoke() }!!
        assertEquals("snake", receive(peer.messages).getJSONObject("game").getString("game"))
        activity.onBackPressed()
        settle(1)
        activity.root.find("Играть")!!.click()
        settle(1)
        (GameScreens.last[4] as ComposeFunction3).invoke(12, 300, "rrdd")
        val result = receive(peer.messages)
        assertEquals("game_result" to duel, result.getString("type") to result.getString("targetUuid"))
        assertEquals(12, result.getInt("score"))

        // Mafia in a group the peer made: the chat's Mafia action (SuspendTask 4) asks the server, which deals the lobby to all.
        peer.socket!!.emit("create group", JSONObject().put("name", "Клуб").put("members", JSONArray().put(me)))
        settle(2)
        val group = (viewModel.conversationItems.value as List<*>).map { (it as IdHolder).contact.id }.single { it.startsWith("group_") }
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, SuspendTask(viewModel, group, "slow", null, 4), 3)
        val lobby = receive(peer.messages)
        assertEquals("mafia" to group, lobby.getString("type") to lobby.getString("groupId"))
        settle(1)
        val stored = (viewModel.conversationItems.value as List<*>).map { (it as IdHolder).message }.single { it?.groupId == group }!!
        assertEquals("mafia", stored.type)
        assertNotNull(stored.gameData)
    }
}
