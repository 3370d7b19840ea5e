package ru.alrotix.qky_bt

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.IdentityManager

/** Sign-in on the phone screens: a number whose key is lost, and a number changed on the code step. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun withoutTheKeyACodeSignsInWithANewIdentity() {
        val app = RuntimeEnvironment.getApplication()
        val other = server.signIn(app, "+79027270101")
        val oldKey = other.identityManager.derivePublicKeyId()
        other.disconnect()
        // This device has never held that key: a new seed is made at the start.
        IdentityManager.seedCache = null
        File(app.filesDir, "identity_seed.bin").delete()
        val activity = startApp()
        activity.root.field("Номер телефона")!!.type("+79027270101")
        activity.awaitText("Получить код")!!.click()
        assertNotNull(activity.awaitText("Проверка владельца"))
        activity.root.find("У меня нет ключа")!!.click()
        activity.awaitText("Получить код")!!.click()
        assertNotNull(activity.awaitText("Отправили код"))
        activity.root.field("Код из СМС")!!.type(server.codeFor("+79027270101"))
        activity.awaitText("Подтвердить")!!.click()
        assertNotNull(activity.root.print(), activity.awaitText("Избранное"))
        assertNotEquals(oldKey, IdentityManager(activity).derivePublicKeyId())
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
