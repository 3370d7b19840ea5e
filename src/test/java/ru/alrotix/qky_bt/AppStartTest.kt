package ru.alrotix.qky_bt

import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatServerStandIn
import unnamed.tm0

/**
 * The start: MainActivity under Robolectric with server_url pointing at the server stand-in; the
 * service the app binds is created and bound for real. Each screen reached is printed as the UI
 * engine's tree.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private fun start(): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("qky_prefs", 0).edit().putString("server_url", server.url).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(1) }
    }

    /** Runs the main looper for about the given seconds, letting the service and the server answer. */
    private fun settle(seconds: Int) = repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

    /** The text field labelled with the given text. */
    private fun tm0.field(label: String): tm0? =
        if (onValueChange != null && find(label) != null) this else children.firstNotNullOfOrNull { it.field(label) }

    @Test
    fun withNoUserTheAppShowsThePhoneSignIn() {
        val root = start().root
        println(root.print())
        assertNotNull(root.find("Введите номер телефона:"))
        assertNotNull(root.field("Номер телефона"))
    }

    @Test
    fun theCodeTheServerSentSignsInAndOpensTheChatList() {
        val activity = start()
        activity.root.field("Номер телефона")!!.type("+79001234567")
        settle(1)
        activity.root.find("Получить код")!!.click()
        settle(3)
        assertTrue(activity.isBound())
        activity.root.field("Код из СМС")!!.type(server.codeFor("+79001234567"))
        settle(1)
        activity.root.find("Подтвердить")!!.click()
        settle(3)
        println(activity.root.print())
        assertNotNull(activity.root.find("Избранное"))
        assertNotNull(activity.root.find("Контакты"))
    }

    companion object {
        private val server get() = ChatServerStandIn.shared

        @BeforeClass
        @JvmStatic
        fun bindRealServices() {
            // Robolectric creates and binds the service that the app binds to
            System.setProperty("robolectric.bindRealServices", "true")
        }
    }
}
