/*
 * Drives the settings screen through the UI after signing in, and checks the results in three
 * places: the views, the shared preferences file "qky_prefs", and what other signed-in users
 * receive from the server. Each test opens settings with its own phone number through
 * openSettings. The await helper polls a condition while it runs the main looper, because saves
 * and network replies land asynchronously. The comic test also runs a chat's drawing code against
 * a hand-built size object, and the update test writes a manifest into the server's data directory
 * and removes it afterwards.
 */
package ru.alrotix.qky_bt

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MessageCipher
import unnamed.RingDrawer
import unnamed.SwipeValue
import unnamed.ThemedIconDrawable
import unnamed.UpdateManager
import unnamed.i61
import unnamed.tm0

/** The settings screen as a signed-in user reaches it from the chat list. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Signs in, taps the settings entry, and runs one settle so that the screen is composed before
     * the caller looks for its nodes.
     */
    private fun openSettings(phone: String): MainActivity {
        val activity = signIn(phone)
        activity.root.find("Настройки")!!.click()
        settle(1)
        return activity
    }

    /**
     * A getter, so every read fetches the same preferences file the app writes to; mode 0 is
     * Context.MODE_PRIVATE.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("qky_prefs", 0)

    /** Runs the main looper until the condition holds, for at most 20 s. */
    private fun await(condition: () -> Boolean) {
        // The condition is checked before each idle, so a condition that already holds returns at
        // once. With 200 tries at 100 ms of sleep each, the limit is 20 s, and the sleep gives
        // work off the main thread time to post its results.
        repeat(200) { if (condition()) return; shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(100) }
        throw AssertionError("condition not met")
    }

    @Test
    fun theEyeButtonShowsAndHidesTheRecoveryKeyAndTheCopyButtonCopiesIt() {
        // eye() depends on the eye button being the next sibling of the node with the text; if the
        // text node is last in its row, the index is out of range.
        val activity = openSettings("+79005550001")
        // The eye button follows the key's text in its row.
        fun eye(text: String) = activity.root.find(text)!!.let { it.parent.children[it.parent.children.indexOf(it) + 1] }
        // While the key is masked, no node can be found by the key's prefix.
        assertNull(activity.root.find("QKY-"))
        eye("••••").click()
        val key = activity.awaitText("QKY-")!!.text
        // The key must be QKY followed by one or more groups of a dash and one to four uppercase
        // hex digits; passing the key as the message prints it when the match fails.
        assertTrue(key, key.matches(Regex("QKY(-[0-9A-F]{1,4})+")))
        activity.root.find("Копировать")!!.click()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(key, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The row now shows the key, not the dots, so the eye is found next to the key's text.
        eye(key).click()
        assertNotNull(activity.awaitText("••••"))
        assertNull(activity.root.find("QKY-"))
    }

    @Test
    fun theNewsIntervalStepsFromItsShownValueAndStopsAtFiveMinutes() {
        val activity = openSettings("+79005550002")
        // Two steps of 5 reach 40, which means the shown value was 30 before the clicks.
        repeat(2) { activity.root.find("+ 5 мин")!!.click(); settle(0) }
        assertNotNull(activity.awaitText("Обновление новостей: 40 мин"))
        assertEquals(40, prefs.getInt("news_interval_minutes", 0))
        // Seven steps take 40 down to 5; the eighth and ninth must leave it at 5, which checks the
        // lower bound.
        repeat(9) { activity.root.find("− 5 мин")!!.click(); settle(0) }
        assertNotNull(activity.awaitText("Обновление новостей: 5 мин"))
        assertEquals(5, prefs.getInt("news_interval_minutes", 0))
    }

    @Test
    fun aSavedProfileReachesAContactAtOnce() {
        val contact = server.signIn(RuntimeEnvironment.getApplication(), "+79005550013")
        val activity = openSettings("+79005550003")
        // Takes the last entry the contact holds for this number. An empty JSONObject as the
        // fallback makes optString return "" instead of failing while await is still polling.
        fun seen() = contact.contactsState.value.lastOrNull { it.optString("username") == "+79005550003" } ?: JSONObject()
        activity.root.field("Ваше имя")!!.type("Анна")
        activity.root.find("Выбрать смайлик")!!.click()
        activity.awaitText("🦊")!!.click()
        activity.root.find("Скрыть профиль: Выкл.")!!.click()
        activity.awaitText("СОХРАНИТЬ ИЗМЕНЕНИЯ")!!.click()
        await { seen().optString("name") == "Анна" }
        // The server took it: nothing is left to publish at the next start.
        await { !prefs.getBoolean("profile_pending", true) }
        assertEquals("🦊", seen().optString("avatarEmoji"))
        assertEquals(true, seen().optBoolean("isHidden"))

        // A picture from the gallery instead of the emoji, under another name.
        activity.root.find("Убрать смайлик")!!.click()
        // This starts an activity for a result; the next lines answer that pending request.
        activity.root.find("ИЗМЕНИТЬ")!!.click()
        val picture = File(activity.cacheDir, "me.png")
        picture.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Returns RESULT_OK with the file's Uri as if a gallery had picked the 4 x 4 PNG written
        // just above.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(picture)))
        activity.root.field("Ваше имя")!!.type("Аня")
        activity.awaitText("СОХРАНИТЬ ИЗМЕНЕНИЯ")!!.click()
        await { seen().optString("name") == "Аня" }
        // Removing the emoji must reach the server as an empty string, while the picture goes out
        // as a non-empty avatar value.
        assertEquals("", seen().optString("avatarEmoji"))
        assertTrue(seen().optString("avatar").isNotEmpty())
        await { prefs.getString("user_avatar", null) == Uri.fromFile(picture).toString() }
    }

    @Test
    fun theAppearanceChoicesInSettingsChangeTheTheme() {
        val activity = openSettings("+79005550004")
        activity.root.find("Светлая")!!.click()
        await { prefs.getString("theme_mode", null) == "LIGHT" }
        activity.root.find("Комикс")!!.click()
        await { prefs.getString("chat_feed", null) == "COMIC" }
        activity.root.find("Тёмная")!!.click()
        await { prefs.getString("theme_mode", null) == "DARK" }
    }

    @Test
    fun aComicChatShowsItsPagesWithTheFolkScenesAndTheCinemaBackdrop() {
        val activity = openSettings("+79005550005")
        val peer = server.signIn(activity, "comic-peer")
        peer.sendPrivateMessage(null, "+79005550005", JSONObject().put("uuid", "comic-1").put("senderId", "comic-peer")
            .put("receiverId", "+79005550005").put("text", MessageCipher(0).encrypt("Жили-были"))
            .put("timestamp", System.currentTimeMillis()).toString())
        // Collects a node's drawing entries followed by those of all its descendants, depth first.
        fun tm0.drawings(): List<Any> = drawing + children.flatMap { it.drawings() }
        // Draws the block as a 400 x 300 canvas would: nothing shows, but the scene's code runs.
        val size = (400f.toRawBits().toLong() shl 32) or 300f.toRawBits().toLong()
        val canvas = object : i61 {
            override fun f() = size
            override fun getSize() = size
            override fun getDensity() = 1f
        }
        // Each comic style is paired with the drawer class that its chat page must contain.
        for ((style, drawn) in listOf("Русские сказки" to ThemedIconDrawable::class.java, "Наше кино" to RingDrawer::class.java)) {
            activity.root.find("Комикс")!!.click()
            activity.root.find(style)!!.click()
            settle(1)
            // Leaves settings so the chat list, and the peer's chat in it, can be opened.
            activity.onBackPressed()
            activity.awaitText("comic-peer")!!.click()
            activity.awaitText("Жили-были").let { assertNotNull(activity.root.print(), it) }
            // The page's group: its header (the chat's title, the page's day), and a swipe on the
            // peer's message quotes it above the input bar.
            assertNotNull(activity.root.print(), activity.root.find("Сегодня"))
            activity.root.find("Жили-были")!!.swipe(SwipeValue.StartToEnd)
            settle(1)
            assertNotNull(activity.root.print(), activity.root.find("comic-peer: Жили-были"))
            // single() fails if there is no drawing of the expected class or more than one.
            val block = activity.root.drawings().single { drawn.isInstance(it) }
            (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(canvas)
            // Goes back to the chat list and reopens settings, so the next style starts from the
            // same screen.
            activity.onBackPressed()
            activity.awaitText("Настройки")!!.click()
            settle(1)
        }
    }

    @Test
    fun checkingForUpdatesAsksTheServerAndTheDialogAnswers() {
        val manifest = File(server.data, "update.json")
        manifest.writeText(JSONObject().put("android", JSONObject().put("version", "7.1").put("versionCode", 41)
            .put("url", "/api/update/q-ky-41.apk")).toString())
        // finally deletes the manifest and clears UpdateManager's state even when the assertion
        // fails, so later tests do not see build 41 offered.
        try {
            val activity = openSettings("+79005550006")
            activity.root.find("Проверить обновления")!!.click()
            assertNotNull(activity.awaitText("новее пока нет"))
        } finally {
            manifest.delete()
            UpdateManager.clearUpdateState()
        }
    }
}
