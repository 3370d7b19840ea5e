package ru.alrotix.qky_bt

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.alrotix.qky_bt.data.local.entity.Message
import unnamed.Action
import unnamed.AppUtils
import unnamed.ChatViewModel
import unnamed.ComposableLambda
import unnamed.ComposeActivity
import unnamed.Composer
import unnamed.DbTransaction
import unnamed.PlayerActionLauncher
import unnamed.PollData
import unnamed.PollOption
import unnamed.hp1
import unnamed.q45
import unnamed.receive

/**
 * A poll in a chat with a bare peer: the chat's poll action (PlayerActionLauncher mode 3, which
 * the missing poll editor hands its poll to) sends it; the peer's vote is tallied in the app's card.
 */
@RunWith(RobolectricTestRunner::class)
class PollTest {
    @Test
    fun aPollReachesThePeerAndThePeersVoteIsTalliedInTheCard() {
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

        val stored = (viewModel.chatList.value as List<*>).map { it as Message }.single { it.type == "poll" }
        val none = object : Action { override fun invoke(): Any? = q45.a }
        val pass = object : DbTransaction { override fun invoke(p1: Any?): Any? = p1 }
        val card = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        card.setContent(ComposableLambda(1, hp1 { composer, _ ->
            AppUtils.pollMessageContent(stored, me, true, pass, none, none, pass, composer as Composer, 0)
            q45.a
        }, true))
        assertNotNull(card.root.print(), card.root.find("Проголосовали: 1"))
    }
}
