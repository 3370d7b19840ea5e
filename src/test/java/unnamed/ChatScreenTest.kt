/*
 * Renders the chat screen in an activity with two messages between ann and me, then checks that
 * both texts appear and that typing a reply and clicking the send label hands exactly that text to
 * the send handler once. The screen takes a long positional list of state holders, callbacks and
 * values and is mounted through setContent. The main looper is idled after mounting and after each
 * interaction so composition and click handling finish before the next step reads the tree.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValuesImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.alrotix.qky_bt.data.local.entity.Message

@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @Test
    fun conversationShowsItsMessagesAndSendsTheTypedText() {
        val sent = ArrayList<Any?>()
        val messages = listOf(
            Message(uuid = "m1", senderId = "ann", receiverId = "me", text = "Привет!", timestamp = 1_700_000_000_000L),
            Message(uuid = "m2", senderId = "me", receiverId = "ann", text = "Как дела?", timestamp = 1_700_000_060_000L)
        )
        // Nine holders, one for each state slot of the screen; the holder at index 1 starts as an
        // empty set and each other one starts null, and all nine fill a different slot below.
        val states = Array(9) { gs2.M<Any?>(if (it == 1) emptySet<Any?>() else null) }
        val listState = kg2()
        // Records each submitted value, so the final assertion sees both what was sent and how
        // many times.
        val send = SubmitHandler { sent.add(it); q45.a }
        // A three-argument callback that does nothing; the same object fills two slots of the
        // screen.
        val back = object : ComposeFunction3 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = q45.a
        }
        // A two-argument callback that does nothing, shared by two slots.
        val none2 = object : SuspendFunction {
            override fun invoke(p1: Any?, p2: Any?): Any? = q45.a
        }
        // The arguments are positional, so each must stay in the slot the ChatScreen constructor
        // expects; listState and back each fill two slots, and the two message texts come only
        // from messages.
        val screen = ChatScreen(null, false, sr3(true, ae3.DEFAULT_ACCENT), messages, CoroutineScopeImpl(Dispatchers.Main),
            listState, { _: Any? -> q45.a }, false, "me", false, mapOf("ann" to "Анна"), none2, none2, { _: Any? -> q45.a },
            { _: Any? -> q45.a }, back, { _: Any? -> q45.a }, emptyMap<Any?, Any?>(), "Анна", emptyMap<Any?, Any?>(), "", states[0], states[1], states[2], states[3],
            states[6], "Анна", back, null, null, send, null, listState, null, null, null, null, null, null, states[4],
            "Собеседник", states[5], states[7], states[8])
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        // The screen is invoked with zero padding from inside a ComposableLambda, receiving the
        // composer and a changed mask of 0.
        activity.setContent(ComposableLambda(1, hp1 { c, _ -> screen.invoke(PaddingValuesImpl(0f, 0f, 0f, 0f), c, 0) }, true))
        // Runs pending main-looper work so the first composition is done before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.root

        // The printed tree is the failure message, so a missing node shows what was rendered
        // instead.
        assertNotNull(root.print(), root.find("Привет!"))
        assertNotNull(root.print(), root.find("Как дела?"))
        // The idle after typing lets the new text recompose before the send label is clicked.
        root.type("Иду")
        shadowOf(Looper.getMainLooper()).idle()
        root.find("Отправить").click()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one entry with the typed text: a second send or a changed text fails here.
        assertEquals(listOf<Any?>("Иду"), sent)
    }
}
