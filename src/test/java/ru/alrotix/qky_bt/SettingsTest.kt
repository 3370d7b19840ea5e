package ru.alrotix.qky_bt

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen as a signed-in user reaches it from the chat list. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun openSettings(phone: String): MainActivity {
        val activity = signIn(phone)
        activity.root.find("Настройки")!!.click()
        settle(1)
        return activity
    }

    @Test
    fun theEyeButtonShowsAndHidesTheRecoveryKeyAndTheCopyButtonCopiesIt() {
        val activity = openSettings("+79005550001")
        // The eye button follows the key's text in its row.
        fun eye(text: String) = activity.root.find(text)!!.let { it.parent.children[it.parent.children.indexOf(it) + 1] }
        assertNull(activity.root.find("QKY-"))
        eye("••••").click()
        val key = activity.awaitText("QKY-")!!.text
        assertTrue(key, key.matches(Regex("QKY(-[0-9A-F]{1,4})+")))
        activity.root.find("Копировать")!!.click()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(key, clipboard.primaryClip!!.getItemAt(0).text.toString())
        eye(key).click()
        assertNotNull(activity.awaitText("••••"))
        assertNull(activity.root.find("QKY-"))
    }
}
