/*
 * Renders the poll content for a message whose stored poll has two options and three voters, then
 * clicks an option as the signed-in user. Votes leave the card only through onVote, which the test
 * records. The other callbacks do nothing, and names turns an id into a fixed string. The poll
 * allows multiple answers, so clicking Coffee while already holding Tea should send both ids.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.alrotix.qky_bt.data.local.entity.Message

@RunWith(RobolectricTestRunner::class)
class PollCardTest {
    @Test
    fun pollCardTalliesVotesAndAMultipleChoiceVoteAddsTheOption() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        val poll = PollData(
            listOf(PollOption("a", "Tea", null), PollOption("b", "Coffee", null)),
            mapOf("me" to PollVote(listOf("a"), 1L), "ann" to PollVote(listOf("a"), 2L), "bob" to PollVote(listOf("b"), 3L)),
            multipleAnswers = true
        )
        // The poll travels inside the message in MessageCodec's encoded form, which the card has
        // to decode.
        val message = Message(senderId = "ann", receiverId = null, text = "Drinks?", type = "poll",
            pollData = MessageCodec.encode(poll))
        val votes = ArrayList<Any?>()
        val onVote = object : DbTransaction {
            override fun invoke(p1: Any?): Any? {
                votes.add(p1)
                return UnitValue.INSTANCE
            }
        }
        val none = object : Action {
            override fun invoke(): Any? = UnitValue.INSTANCE
        }
        val names = object : DbTransaction {
            override fun invoke(p1: Any?): Any? = "name-$p1"
        }
        activity.setContent(ComposableLambda(1, hp1 { composer, _ ->
            AppUtils.pollMessageContent(message, "me", false, onVote, none, none, names, composer as Composer, 0)
            UnitValue.INSTANCE
        }, true))
        // me, ann and bob each voted once, so the tally label must end in 3.
        assertNotNull(activity.root.find("\u041f\u0440\u043e\u0433\u043e\u043b\u043e\u0441\u043e\u0432\u0430\u043b\u0438: 3"))
        activity.root.find("Coffee").click()
        // The vote sent is the user's whole new selection, a then b, not just the clicked option.
        assertEquals(listOf(listOf("a", "b")), votes)
    }
}
