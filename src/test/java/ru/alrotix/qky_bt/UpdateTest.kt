package ru.alrotix.qky_bt

import android.os.Build
import android.provider.Settings
import java.io.File
import java.security.MessageDigest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UpdateManager
import unnamed.tm0

/**
 * The update: a newer build in the server's manifest (GET /api/update) opens the update dialog
 * over the chat list. «Скачать» downloads the APK and checks it against the manifest's checksum;
 * «Установить» hands it to the system's installer, once installs from the app are allowed; a
 * download that fails its checksum shows why; «Позже» keeps that build from being offered again.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val apk = File(server.data, "q-ky-42.apk")
    private val manifest = File(server.data, "update.json")
    private val variant = File(server.data, "q-ky-42-abi.apk")

    /** Offers build 42 with the given checksum and signs in; the dialog shows the offer. */
    private fun offered(phone: String, sha256: String? = null, variants: JSONObject? = null): MainActivity {
        apk.writeBytes(ByteArray(3000) { it.toByte() })
        val sum = sha256 ?: MessageDigest.getInstance("SHA-256").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        manifest.writeText(JSONObject().put("android", JSONObject().put("version", "7.2").put("versionCode", 42)
            .put("url", "/api/update/q-ky-42.apk").put("size", 3000).put("sha256", sum).put("variants", variants)).toString())
        val activity = signIn(phone)
        assertNotNull(activity.awaitText("на сервере 7.2"))
        return activity
    }

    /** The button showing exactly this text (dialog texts may quote a button's name). */
    private fun tm0.button(text: String): tm0? = if (shownText() == text) this else children.firstNotNullOfOrNull { it.button(text) }

    @After
    fun tearDown() {
        manifest.delete()
        apk.delete()
        variant.delete()
        UpdateManager.clearUpdateState()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(false)
    }

    @Test
    fun theDownloadedUpdateIsInstalledOnceInstallsAreAllowed() {
        val activity = offered("+79003330001")
        activity.root.button("Скачать")!!.click()
        assertNotNull(activity.awaitText("Файл скачан и проверен"))
        activity.root.button("Установить")!!.click()
        assertNotNull(activity.awaitText("Android разрешает установку"))
        activity.root.button("Открыть настройки")!!.click()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        activity.root.button("Установить")!!.click()
        // The installer's session is committed; the system's answer (success here) closes the dialog.
        assertTrue(activity.awaitCount("Android разрешает установку", 0))
        settle(1)
        assertEquals(app.packageName, app.packageManager.packageInstaller.allSessions.single().appPackageName)
        assertNull(activity.root.find("на сервере 7.2"))
    }

    @Test
    fun aDownloadThatFailsItsChecksumShowsWhy() {
        val activity = offered("+79003330002", sha256 = "00".repeat(32))
        activity.root.button("Скачать")!!.click()
        assertNotNull(activity.awaitText("Скачанный файл не совпал с тем, что выложено на сервере"))
        activity.root.button("Закрыть")!!.click()
        assertTrue(activity.awaitCount("Скачанный файл не совпал", 0))
    }

    @Test
    fun anAbiVariantWithoutItsOwnChecksumOrSizeIsDownloadedAndChecked() {
        variant.writeBytes(ByteArray(2000) { (it * 7).toByte() })
        val variants = JSONObject()
        for (abi in Build.SUPPORTED_ABIS) variants.put(abi, JSONObject().put("url", "/api/update/q-ky-42-abi.apk"))
        val activity = offered("+79003330004", variants = variants)
        activity.root.button("Скачать")!!.click()
        assertNotNull(activity.awaitText("Файл скачан и проверен"))
    }

    @Test
    fun laterKeepsTheBuildFromBeingOfferedAgain() {
        val activity = offered("+79003330003")
        activity.root.button("Позже")!!.click()
        assertTrue(activity.awaitCount("на сервере 7.2", 0))
        // The next check, once its six hours have passed, finds the same build and does not offer it.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("qky_prefs", 0)
        prefs.edit().putLong("update_last_check", 0L).commit()
        activity.root.find("Контакты")!!.click()
        settle(1)
        activity.onBackPressed()
        assertNotNull(activity.awaitText("Избранное"))
        settle(2)
        assertTrue(prefs.getLong("update_last_check", 0L) > 0L)
        settle(1)
        assertNull(activity.root.find("на сервере 7.2"))
    }
}
