package ru.alrotix.qky_bt

import android.os.Looper
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatViewModel
import unnamed.MessageCipher
import unnamed.SocketManager
import unnamed.GameSaveJson
import unnamed.receive

/**
 * Games with a bare peer: invites sent from the conversation's attachment menu, a Reversi game with
 * moves each way on the board, duels played on the game screen and a solo game (Mafia is
 * MafiaTest's). The conversation's game cards open the board and duel routes.
 */
@RunWith(RobolectricTestRunner::class)
class GameInviteTest {
    @Test
    fun anInviteMovesOnTheBoard() {
        val me = "+79008880201"
        val them = "+79008880202"
        val activity = signIn(me)
        val peer = server.signIn(RuntimeEnvironment.getApplication(), them)

        activity.openChatWith(peer, me, them, "Сыграем?")
        activity.root.find("Прикрепить")!!.click()
        activity.awaitText("Реверси")!!.click()
        settle(1)
        val invite = receive(peer.messages)
        assertEquals("reversi", invite.getJSONObject("game").getString("game"))
        val board = invite.getString("uuid")
        settle(1)
        activity.root.find("Открыть")!!.click()
        settle(1)
        // a1 flips nothing: no move goes out, and the first that reaches the peer is d3's.
        activity.root.find("a1")!!.click()
        settle(1)
        activity.root.find("d3")!!.click()
        val move = receive(peer.messages)
        assertEquals(listOf("game_move", 19, "w"), listOf(move.getString("type"), move.getInt("move"), move.getString("turn")))
        peer.sendPrivateMessage(null, me, JSONObject().put("uuid", "move-2").put("senderId", them).put("type", "game_move")
            .put("targetUuid", board).put("ply", 1).put("color", "w").put("move", 18).put("timestamp", System.currentTimeMillis()).toString())
        settle(2)
        assertNotNull(activity.root.print(), activity.root.find("Ход 2"))
        assertNotNull(activity.root.find("Счёт: 3 : 3"))
        activity.root.find("b3")!!.click()
        val second = receive(peer.messages)
        assertEquals(listOf(17, 2, "w"), listOf(second.getInt("move"), second.getInt("ply"), second.getString("turn")))
    }

    /**
     * A snake and a blocks duel are played on the game screen as the user does (the screen ticks as
     * the main looper's clock runs on); each result reaches the peer, and the same turns sent back as
     * the peer's own result pass the replay check that a peer's app runs.
     */
    @Test
    fun snakeAndBlocksDuelsArePlayedOnTheGameScreenAndPassTheReplayCheck() {
        val me = "+79008880203"
        val them = "+79008880204"
        val activity = signIn(me)
        val peer = server.signIn(RuntimeEnvironment.getApplication(), them)
        val viewModel = activity.viewModelStore.values.filterIsInstance<ChatViewModel>().single()
        activity.openChatWith(peer, me, them, "Сыграем?")
        for ((game, control) in listOf("snake" to "Вверх", "blocks" to "Сбросить")) {
            activity.root.find("Прикрепить")!!.click()
            activity.awaitText(GameSaveJson.GAME_NAMES[game] as String + " — дуэль")!!.click()
            settle(1)
            val invite = receive(peer.messages)
            assertEquals(game, invite.getJSONObject("game").getString("game"))
            val duel = invite.getString("uuid")
            settle(1)
            activity.root.find("Играть")!!.click()
            settle(1)
            repeat(100) {
                if (activity.root.find("Игра окончена") == null) {
                    activity.root.find(control)!!.click()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                }
            }
            assertNotNull(activity.root.print(), activity.root.find("Игра окончена"))
            val result = receive(peer.messages)
            assertEquals("game_result" to duel, result.getString("type") to result.getString("targetUuid"))
            assertTrue(result.getString("turns"), result.getString("turns").startsWith("0."))
            peer.sendPrivateMessage(null, me, JSONObject(result.toString()).put("uuid", "result-$game").put("senderId", them).toString())
            settle(2)
            val stored = runBlocking { viewModel.repository.messageRepository.getByUuid(duel) }!!
            assertEquals(true, GameSaveJson.fromJsonString(stored.gameData)!!.results[them]!!.verified)
            activity.onBackPressed()
            settle(1)
        }

        // A solo game from the same menu opens the game route with no duel, and it runs.
        activity.root.find("Прикрепить")!!.click()
        activity.awaitText("Танчики — одному")!!.click()
        settle(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNotNull(activity.root.print(), activity.root.find("Жизни: 2"))
        assertNotNull(activity.root.find("Идёт игра"))
        assertNull(activity.root.find("дуэль"))
    }
}
