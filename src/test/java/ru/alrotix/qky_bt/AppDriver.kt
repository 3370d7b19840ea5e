package ru.alrotix.qky_bt

import android.os.Looper
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ChatServerStandIn
import unnamed.MessageCipher
import unnamed.SocketManager
import unnamed.tm0

/* Drives the app as its user would, for the tests: MainActivity against the shared server stand-in. */

val server get() = ChatServerStandIn.shared

/** Starts MainActivity with server_url pointing at the server stand-in; the service it binds is created for real. */
fun startApp(): MainActivity {
    System.setProperty("robolectric.bindRealServices", "true")
    RuntimeEnvironment.getApplication().getSharedPreferences("qky_prefs", 0).edit().putString("server_url", server.url).commit()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(1) }
}

/** Runs the main looper for about the given seconds, letting the service and the server answer. */
fun settle(seconds: Int) = repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

/** Runs the main looper until the screen shows the text, for at most 20 s; the node showing it. */
fun MainActivity.awaitText(text: String): tm0? {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        root.find(text)?.let { return it }
        Thread.sleep(100)
    }
    return null
}

/** The next message the peer gets, running the main looper meanwhile, for at most 20 s. */
fun SocketManager.awaitMessage(): JSONObject {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        messages.tryReceive().getOrNull()?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("no message reached the peer")
}

/** The text field labelled with the given text. */
fun tm0.field(label: String): tm0? =
    if (onValueChange != null && find(label) != null) this else children.firstNotNullOfOrNull { it.field(label) }

/** Starts the app and signs in with the phone number and the code the server logged; the chat list shows. */
fun signIn(phone: String): MainActivity {
    val activity = startApp()
    activity.root.field("Номер телефона")!!.type(phone)
    activity.awaitText("Получить код")!!.click()
    assertNotNull(activity.awaitText("Отправили код"))
    activity.root.field("Код из СМС")!!.type(server.codeFor(phone))
    activity.awaitText("Подтвердить")!!.click()
    assertNotNull(activity.awaitText("Избранное"))
    settle(1)
    return activity
}

/** On «Контакты», adds the number under the name with the add-contact dialog. */
fun MainActivity.addContact(name: String, number: String) {
    root.find("Add Contact")!!.click()
    settle(1)
    root.field("Имя")!!.type(name)
    root.field("Номер или адрес")!!.type(number)
    settle(1)
    root.find("Добавить")!!.click()
    settle(1)
}

/** The first node, depth first, that shows exactly the text. */
fun tm0.exact(text: String): tm0? = if (shownText() == text) this else children.firstNotNullOfOrNull { it.exact(text) }

/** How many nodes from this one down show the text. */
fun tm0.count(text: String): Int = (if (shownText()?.contains(text) == true) 1 else 0) + children.sumOf { it.count(text) }

/** Runs the main looper until the text shows on exactly n nodes, for at most 20 s; whether it did. */
fun MainActivity.awaitCount(text: String, n: Int): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (root.count(text) == n) return true
        Thread.sleep(100)
    }
    return false
}

/** Has the peer [them] write [text] to [me] (sealed, as the app sends, under [uuid]) and opens its chat from the list. */
fun MainActivity.openChatWith(peer: SocketManager, me: String, them: String, text: String = "Привет", uuid: String = UUID.randomUUID().toString()) {
    peer.sendPrivateMessage(null, me, JSONObject().put("uuid", uuid).put("senderId", them).put("receiverId", me)
        .put("text", MessageCipher(0).encrypt(text)).put("timestamp", System.currentTimeMillis()).toString())
    awaitText(them)!!.click()
    assertNotNull(root.print(), awaitText(text))
}
