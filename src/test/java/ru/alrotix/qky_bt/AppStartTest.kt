package ru.alrotix.qky_bt

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: MainActivity under Robolectric against the server stand-in (see AppDriver). Each
 * screen reached is printed as the UI engine's tree.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun withNoUserTheAppShowsThePhoneSignIn() {
        val root = startApp().root
        println(root.print())
        assertNotNull(root.find("Введите номер телефона:"))
        assertNotNull(root.field("Номер телефона"))
    }

    @Test
    fun theCodeTheServerSentSignsInAndOpensTheChatList() {
        val activity = signIn("+79001234567")
        println(activity.root.print())
        assertTrue(activity.isBound())
        assertNotNull(activity.root.find("Контакты"))
    }
}
