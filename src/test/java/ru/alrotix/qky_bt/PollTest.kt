package ru.alrotix.qky_bt

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ChatViewModel
import unnamed.PlayerActionLauncher
import unnamed.PollData
import unnamed.PollOption
import unnamed.receive

/**
 * A poll in a chat with a bare peer: the chat's poll action (PlayerActionLauncher mode 3, which
 * the missing poll editor hands its poll to) sends it; the peer's vote is tallied in the poll's card
 * in the conversation; a vote tapped there reaches the peer and is tallied too, and so does the close.
 */
@RunWith(RobolectricTestRunner::class)
class PollTest {
    @Test
    fun aPollReachesThePeerAndBothVotesAndTheCloseShowInTheCard() {
        val me = "+79008880101"
        val them = "+79008880102"
        val activity = signIn(me)
        val peer = server.signIn(RuntimeEnvironment.getApplication(), them)
        val viewModel = activity.viewModelStore.values.filterIsInstance<ChatViewModel>().single()
        PlayerActionLauncher(viewModel, them, 3).invoke("Чай или кофе?",
            PollData(listOf(PollOption("a", "Чай", null), PollOption("b", "Кофе", null))))

        val poll = receive(peer.messages)
        assertEquals("poll" to "Чай или кофе?", poll.getString("type") to poll.getString("text"))
        assertEquals(2, poll.getJSONObject("poll").getJSONArray("options").length())
        peer.sendPrivateMessage(null, me, JSONObject().put("uuid", "vote-1").put("senderId", them).put("type", "poll_vote")
            .put("targetUuid", poll.getString("uuid")).put("options", JSONArray().put("b")).put("timestamp", System.currentTimeMillis()).toString())
        settle(2)
        activity.root.find(them)!!.click()
        settle(1)

        assertNotNull(activity.root.print(), activity.root.find("Проголосовали: 1"))
        activity.root.find("Кофе")!!.click()
        val vote = receive(peer.messages)
        assertEquals("poll_vote" to poll.getString("uuid"), vote.getString("type") to vote.getString("targetUuid"))
        assertEquals("b", vote.getJSONArray("options").getString(0))
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("Проголосовали: 2"))
        activity.root.find("завершить")!!.click()
        val close = receive(peer.messages)
        assertEquals("poll_close" to poll.getString("uuid"), close.getString("type") to close.getString("targetUuid"))
        settle(1)
        assertNotNull(activity.root.print(), activity.root.find("завершён"))
    }
}
