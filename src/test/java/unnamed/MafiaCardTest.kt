/*
 * Renders a mafia game message in its day phase through MessageBubble with me as the viewer, then
 * taps ann's name. The action callback must receive exactly one vote action, carrying the game id
 * and ann as the target.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.alrotix.qky_bt.data.local.entity.Message

@RunWith(RobolectricTestRunner::class)
class MafiaCardTest {
    @Test
    fun mafiaCardVotesForAPlayer() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        // Day 2 with host ann; bob has alive false, and me has already voted for ann.
        val state = "{\"id\":\"g1\",\"phase\":\"day\",\"day\":2,\"mode\":\"fast\",\"host\":\"ann\"," +
            "\"players\":[{\"id\":\"me\"},{\"id\":\"ann\"},{\"id\":\"bob\",\"alive\":false}]," +
            "\"votes\":{\"me\":\"ann\"},\"me\":{\"role\":\"cop\",\"vote\":\"ann\",\"notes\":[{\"day\":1,\"text\":\"bob is quiet\"}]}}"
        val message = Message(senderId = "ann", receiverId = null, text = "", type = "mafia", gameData = state)
        val actions = ArrayList<String>()
        // Joins the game id, action and target with spaces, so that each action can be compared as
        // one string.
        val onAction = jp1 { id, action, target ->
            actions.add("$id $action $target")
            UnitValue.INSTANCE
        }
        val names = to1 { "name-$it" }
        activity.setContent(ComposableLambda(1, hp1 { composer, _ ->
            AppUtilKt.MessageBubble(message, "me", onAction, names, composer as bn0, 0)
            UnitValue.INSTANCE
        }, true))
        // ann's label comes from the names callback; the tap still reports a vote even though me's
        // recorded vote already names ann.
        activity.root.find("name-ann").click()
        assertEquals(listOf("g1 vote ann"), actions)
    }
}
