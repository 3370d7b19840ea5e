/*
 * Renders a snake duel message whose JSON holds results for me, ann and bob, then checks two
 * result rows and the play button. ann has the highest score, 20, but is marked invalid, so its
 * row still shows 20 with a different status label than me's row. Among the remaining scores, me's
 * 12 beats bob's 9. Names come from the callback as name-<id>, and clicking the play label runs
 * the play callback once.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.alrotix.qky_bt.data.local.entity.Message

@RunWith(RobolectricTestRunner::class)
class DuelCardTest {
    @Test
    fun duelCardRanksValidScoresAndPlays() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        // Only ann's entry sets valid to false; the other two entries leave valid out.
        val game = "{\"v\":1,\"game\":\"snake\",\"seed\":7,\"results\":{" +
            "\"me\":{\"score\":12,\"ticks\":3,\"turns\":\"\",\"at\":1}," +
            "\"ann\":{\"score\":20,\"ticks\":3,\"turns\":\"\",\"at\":1,\"valid\":false}," +
            "\"bob\":{\"score\":9,\"ticks\":3,\"turns\":\"\",\"at\":1}}}"
        // The message text is empty, so what the card shows comes from gameData.
        val message = Message(senderId = "me", receiverId = "bob", text = "", type = "game", gameData = game)
        // Prefixes each id, so the assertions can find each player's row by its display name.
        val names = object : ValueCallback {
            override fun invoke(p1: Any?): Any? = "name-$p1"
        }
        var played = 0
        val play = object : Action {
            override fun invoke(): Any? {
                played++
                return UnitValue.INSTANCE
            }
        }
        activity.setContent(ComposableLambda(1, hp1 { composer, _ ->
            AppUtils2.RenderMessageItem(message, "zed", true, play, names, composer as Composer, 0)
            UnitValue.INSTANCE
        }, true))
        // The highest score is refused by its replay check, so the next valid one wins.
        val root = activity.root
        // Texts of the row's children in order: name, score and status label; ann keeps its score
        // of 20 although its result is marked invalid.
        assertEquals(listOf("name-ann", "20", "\u043d\u0435 \u0441\u0445\u043e\u0434\u0438\u0442\u0441\u044f"),
            root.find("name-ann").parent.children.map { it.text }.filterNotNull())
        assertEquals(listOf("name-me", "12", "\u043f\u043e\u0431\u0435\u0434\u0430"),
            root.find("name-me").parent.children.map { it.text }.filterNotNull())
        // The count is checked right after the click with no looper idle, so the callback has to
        // run during the click itself.
        root.find("\u0418\u0433\u0440\u0430\u0442\u044c").click()
        assertEquals(1, played)
    }
}
