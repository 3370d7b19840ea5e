package ru.alrotix.qky_bt

import android.content.ContextWrapper
import com.google.crypto.tink.Aead
import java.security.GeneralSecurityException
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CachedPeerKey
import unnamed.DispatchingFunction
import unnamed.IdentityManager
import unnamed.SocketManager
import unnamed.receive

/** The keys a user sees: a contact's safety number and the account's linked devices. */
@RunWith(RobolectricTestRunner::class)
class KeysTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the block with a new identity seed; the seed is process-wide, so the process's own comes
     * back after it (users of other tests signed in with that one).
     */
    private fun <T> withNewIdentity(block: () -> T): T {
        val own = IdentityManager(context).loadSeed()
        IdentityManager.seedCache = null
        File(context.filesDir, "identity_seed.bin").delete()
        try {
            return block()
        } finally {
            IdentityManager.seedCache = own
        }
    }

    @Test
    fun aContactCardShowsTheSafetyNumberBothSidesCompute() {
        // C has an identity of its own; B shares the app's, as every peer made here does.
        val (c, seedOfC) = withNewIdentity { server.signIn(context, "+79005560003") to IdentityManager.seedCache }
        server.signIn(context, "+79005560002")
        val activity = signIn("+79005560001")
        activity.root.find("Контакты")!!.click()
        settle(1)
        activity.addContact("Вера", "+79005560003")
        activity.addContact("Борис", "+79005560002")
        fun numberOnCard(name: String): String {
            activity.root.find(name)!!.longClick()
            val number = activity.awaitText("Код безопасности: ")!!.text.substringAfter(": ")
            activity.onBackPressed()
            settle(1)
            return number
        }
        val withC = numberOnCard("Вера")
        val withB = numberOnCard("Борис")
        assertTrue(withC, withC.matches(Regex("\\d{5}( \\d{5}){5}")))
        assertNotEquals(withB, withC)

        // C's app hashes the same pair from its side.
        val mine = runBlocking { c.queryKeys(listOf("+79005560001")) }!!.single()
        val seenByC = withNewIdentity {
            IdentityManager.seedCache = seedOfC
            DispatchingFunction(IdentityManager(context), 15)
                .invoke(CachedPeerKey("+79005560001", mine.getString("publicKey"), mine.getString("x25519"), 0L, emptyList()))
        }
        assertEquals(withC, seenByC)
    }

    /** A new seed that the keystore can't seal is not used: the next start could not load it. */
    @Test
    fun aSeedThatCannotBeSavedIsNotUsed() {
        val own = IdentityManager(context).loadSeed()
        // Under the seed's lock, so that no manager's start-up load makes a seed meanwhile.
        synchronized(IdentityManager.lock) {
            IdentityManager.seedCache = null
            val file = File(context.filesDir, "identity_seed.bin").apply { delete() }
            val manager = IdentityManager(context)
            synchronized(manager) {
                manager.aead = object : Aead {
                    override fun encrypt(plaintext: ByteArray, associatedData: ByteArray?) = throw GeneralSecurityException("keystore")
                    override fun decrypt(ciphertext: ByteArray, associatedData: ByteArray?) = throw GeneralSecurityException("keystore")
                }
            }
            try {
                assertThrows(GeneralSecurityException::class.java) { manager.loadSeed() }
                assertNull(IdentityManager.seedCache)
                assertFalse(file.exists())
            } finally {
                IdentityManager.seedCache = own
            }
        }
    }

    @Test
    fun aUserWithTwoDevicesSeesBothAndForgetsOne() {
        val activity = signIn("+79005560011")
        // The second device shares the identity (the same recovery key) and keeps preferences, so
        // device keys, of its own.
        val device = object : ContextWrapper(context) {
            override fun getSharedPreferences(name: String, mode: Int) = super.getSharedPreferences("second_$name", mode)
        }
        val second = SocketManager(IdentityManager(context)).apply { this.context = device }
        second.connect(server.url, "+79005560011", null, false, null)
        receive(second.registrations)
        fun listedOnSecond() = runBlocking { second.fetchDevices() }.map { it.getString("deviceId") }.toSet()
        val both = listedOnSecond()
        assertEquals(2, both.size)

        activity.root.find("Настройки")!!.click()
        settle(1)
        for (id in both) assertNotNull(activity.awaitText(id))
        // The app's own device has no forget button; the other's follows its id.
        val other = (both - IdentityManager(context).getOrCreateDeviceKeys(context)!!.deviceId).single()
        activity.root.find(other)!!.let { it.parent.children[it.parent.children.indexOf(it) + 1] }.click()
        val dialog = activity.awaitText("Забыть устройство?")!!.parent
        dialog.exact("Забыть")!!.click()
        repeat(50) { if (activity.root.find(other) != null) settle(1) }
        assertNull(activity.root.find(other))
        assertEquals(both - other, listedOnSecond())
    }
}
