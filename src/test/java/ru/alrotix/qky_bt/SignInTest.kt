package ru.alrotix.qky_bt

import android.app.Instrumentation
import java.io.File
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.IdentityManager
import unnamed.MessageCipher

/**
 * Sign-in on the phone screens: a number whose key is lost, a number signed in again with its
 * recovery key, and a number changed on the code step.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Starts the app as a device that has never held the number's key (no preferences, a new seed
     * made at the start) and asks for a code for the registered number: the owner check shows.
     */
    private fun ownerCheckOnANewDevice(number: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("qky_prefs", 0).edit().clear().commit()
        IdentityManager.seedCache = null
        File(app.filesDir, "identity_seed.bin").delete()
        val activity = startApp()
        activity.root.field("Номер телефона")!!.type(number)
        activity.awaitText("Получить код")!!.click()
        assertNotNull(activity.awaitText("Проверка владельца"))
        return activity
    }

    @Test
    fun withoutTheKeyACodeSignsInWithANewIdentity() {
        val app = RuntimeEnvironment.getApplication()
        val other = server.signIn(app, "+79027270101")
        val oldKey = other.identityManager.derivePublicKeyId()
        other.disconnect()
        val activity = ownerCheckOnANewDevice("+79027270101")
        activity.root.find("У меня нет ключа")!!.click()
        activity.awaitText("Получить код")!!.click()
        assertNotNull(activity.awaitText("Отправили код"))
        activity.root.field("Код из СМС")!!.type(server.codeFor("+79027270101"))
        activity.awaitText("Подтвердить")!!.click()
        assertNotNull(activity.root.print(), activity.awaitText("Избранное"))
        assertNotEquals(oldKey, IdentityManager(activity).derivePublicKeyId())
    }

    /**
     * What a peer sends while the app is closed shows right after the next start, and right after
     * signing in with the recovery key on a new device, without leaving the app.
     */
    @Test
    fun whatWaitedShowsAfterAColdStartAndAfterTheRecoveryKeySignsInOnANewDevice() {
        val app = RuntimeEnvironment.getApplication()
        val first = signIn("+79027270404")
        val peer = server.signIn(app, "+79027270405")
        first.root.find("Настройки")!!.click()
        settle(1)
        first.root.find("••••")!!.let { it.parent.children[it.parent.children.indexOf(it) + 1] }.click()
        val key = first.awaitText("QKY-")!!.text!!
        fun closeAndSay(activity: MainActivity, text: String) {
            Instrumentation().callActivityOnDestroy(activity)
            settle(1)
            peer.sendPrivateMessage(null, "+79027270404", JSONObject().put("uuid", UUID.randomUUID().toString()).put("senderId", "+79027270405")
                .put("receiverId", "+79027270404").put("text", MessageCipher(0).encrypt(text)).put("timestamp", System.currentTimeMillis()).toString())
            settle(1)
        }
        closeAndSay(first, "Пока вас не было")
        val second = startApp()
        assertNotNull(second.root.print(), second.awaitText("Пока вас не было"))

        closeAndSay(second, "Для нового телефона")
        val device = ownerCheckOnANewDevice("+79027270404")
        device.root.field("Ключ восстановления")!!.type(key)
        device.root.find("Войти по ключу")!!.click()
        assertNotNull(device.root.print(), device.awaitText("Для нового телефона"))
    }

    @Test
    fun aChangedNumberGetsOneCodeThatSignsIn() {
        val activity = startApp()
        activity.root.field("Номер телефона")!!.type("+79027270202")
        activity.awaitText("Получить код")!!.click()
        assertNotNull(activity.awaitText("Отправили код"))
        activity.root.find("Изменить номер")!!.click()
        activity.awaitText("Номер телефона")
        activity.root.field("Номер телефона")!!.type("+79027270303")
        activity.awaitText("Получить код")!!.click()
        assertNotNull(activity.awaitText("Отправили код"))
        settle(3)
        assertEquals(1, server.log.count { "verification code for +79027270303:" in it })
        activity.root.field("Код из СМС")!!.type(server.codeFor("+79027270303"))
        activity.awaitText("Подтвердить")!!.click()
        assertNotNull(activity.root.print(), activity.awaitText("Избранное"))
    }
}
