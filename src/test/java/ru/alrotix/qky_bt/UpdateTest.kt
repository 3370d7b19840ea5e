package ru.alrotix.qky_bt

import java.io.File
import java.security.MessageDigest
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.UpdateManager

/**
 * The update check: a newer version in the server's manifest (GET /api/update) shows the update
 * banner on the chat list; its button downloads the APK, which passes the manifest's checksum.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    @Test
    fun aNewerVersionOnTheServerShowsTheUpdateBanner() {
        val apk = File(server.data, "q-ky-42.apk").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        val sha256 = MessageDigest.getInstance("SHA-256").digest(apk.readBytes()).joinToString("") { "%02x".format(it) }
        val manifest = File(server.data, "update.json")
        manifest.writeText(JSONObject().put("android", JSONObject().put("version", "7.2").put("versionCode", 42)
            .put("url", "/api/update/q-ky-42.apk").put("size", 3000).put("sha256", sha256)).toString())
        try {
            val activity = signIn("+79003330001")
            assertNotNull(activity.root.find("Обновить"))
            assertNotNull(activity.root.find("Позже"))
            activity.root.find("Обновить")!!.click()
            settle(2)
            assertNotNull(activity.root.find("Закрыть"))
        } finally {
            manifest.delete()
            apk.delete()
            UpdateManager.clearUpdateState()
        }
    }
}
