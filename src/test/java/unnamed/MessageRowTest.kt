/*
 * Composes a single MessageRow inside a Robolectric ComposeActivity and checks which text it shows
 * and which messages it passes to its read callback. show wires one callback that records into the
 * shared read list and gives every other slot a callback that does nothing. It then sets the row
 * as content and drains the main looper so composition and posted work finish before any
 * assertion. The two tests differ only in whether the signed-in id is the receiver or the sender.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.alrotix.qky_bt.data.local.entity.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MessageRowTest {
    private val sentAt = 1_700_000_000_000L
    /**
     * Filled only by the onRead callback. JUnit makes a new instance for each test method, so the
     * list starts empty in every test.
     */
    private val read = ArrayList<Any?>()

    private fun show(message: Message, me: String): ComposeActivity {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        val onRead = object : DbTransaction {
            override fun invoke(p1: Any?): Any? {
                read.add(p1)
                return q45.a
            }
        }
        val none1 = object : DbTransaction {
            override fun invoke(p1: Any?): Any? = q45.a
        }
        val none2 = object : SuspendFunction {
            override fun invoke(p1: Any?, p2: Any?): Any? = q45.a
        }
        val none3 = object : ComposeFunction3 {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = q45.a
        }
        // The message fills both lists, and the names map gives id ann the display name that the
        // incoming test looks for. Every other argument is null, a callback that does nothing, or
        // a default.
        val row = MessageRow(listOf(message), listOf(message), me, gs2.M<Any?>(null), gs2.M<Any?>(null),
            sr3(true, ae3.DEFAULT_ACCENT), onRead, true, none2, none2, none1, mapOf("ann" to "Анна"), none1, none3,
            gs2.M<Any?>(null), gs2.M<Any?>(null))
        activity.setContent(ComposableLambda(1, hp1 { c, _ -> row.invoke(object : LayoutScope {}, 0, c, 0) }, true))
        // Idling the main looper runs work posted during composition, so the tree and the read
        // list are settled before show returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Formats sentAt in the default locale and zone, so the expected time matches the machine
     * running the test.
     */
    private fun time() = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(sentAt))

    @Test
    fun incomingTextRowShowsSenderTextAndTimeAndIsMarkedRead() {
        val message = Message(senderId = "ann", receiverId = "me", text = "Привет!", timestamp = sentAt, status = "delivered")
        val root = show(message, "me").root
        val tree = root.print()

        assertNotNull(tree, root.find("Анна"))
        assertNotNull(tree, root.find("Привет!"))
        assertNotNull(tree, root.find(time()))
        // Only the sender's own row carries a status mark, so Ky must be absent here, while the
        // own row in the next test must show QKy.
        assertNull(tree, root.find("Ky"))
        // Because me is the receiver, the row reports exactly one read, and that read is the
        // message object itself.
        assertEquals(listOf<Any?>(message), read)
    }

    @Test
    fun ownRowShowsItsStatusMarkAndIsNotMarkedRead() {
        val message = Message(senderId = "me", receiverId = "ann", text = "Как дела?", timestamp = sentAt, status = "read")
        val root = show(message, "me").root
        val tree = root.print()

        assertNotNull(tree, root.find("Как дела?"))
        assertNotNull(tree, root.find(time()))
        assertNotNull(tree, root.find("QKy"))
        assertNull(tree, root.find("Анна"))
        assertEquals(emptyList<Any?>(), read)
    }
}
