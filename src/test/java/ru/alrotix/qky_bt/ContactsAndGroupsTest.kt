/*
 * Drives the signed-in app's screen tree through its contacts and group flows, with the peers
 * signed in straight on the server as bare SocketManagers. Each test signs the peers in before the
 * app's user, then clicks and types through MainActivity's root and follows each UI step with
 * settle(1) before reading the tree again. Its checks read both what the screen prints and what
 * the peers' channels receive: group events on reconnectChannel and chat messages on messages.
 */
package ru.alrotix.qky_bt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import unnamed.MessageCipher
import unnamed.receive

/** Contacts and groups through the app, signed in as A with a bare peer B on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactsAndGroupsTest {
    @Test
    fun aContactAddedByNumberShowsInTheList() {
        server.signIn(RuntimeEnvironment.getApplication(), "+79007770002")
        val activity = signIn("+79007770001")
        activity.root.find("Контакты")!!.click()
        settle(1)
        // Checking that the name is absent first proves that addContact is what makes it show.
        assertNull(activity.root.find("Борис"))
        activity.addContact("Борис", "+79007770002")
        assertNotNull(activity.root.find("Борис"))
        activity.root.find("Назад")!!.click()
        settle(1)
        activity.root.find("Настройки")!!.click()
        settle(1)
        // The settings screen opens from the chat list.
        assertNotNull(activity.root.find("Ключ восстановления личности"))
    }

    @Test
    fun aGroupCreatedWithAContactReachesItAndOpensItsSettingsFromTheChat() {
        // B's manager is kept because the group events A's actions cause arrive on its
        // reconnectChannel.
        val b = server.signIn(RuntimeEnvironment.getApplication(), "+79007770012")
        val activity = signIn("+79007770011")
        activity.root.find("Контакты")!!.click()
        settle(1)
        activity.addContact("Борис", "+79007770012")
        activity.addContact("Вера", "+79007770013")
        activity.root.find("Назад")!!.click()
        settle(1)
        activity.root.find("Новая группа")!!.click()
        settle(1)
        activity.root.field("Название группы")!!.type("Дача")
        activity.root.find("Борис")!!.click()
        settle(1)
        // The button counts the picked members: only Борис was tapped, so it reads "(1)" even
        // though Вера is a contact too.
        activity.root.find("Создать (1)")!!.click()
        settle(1)
        val event = receive(b.reconnectChannel) as JSONObject
        assertEquals("group_created", event.getString("type"))
        assertEquals("Дача", event.getString("name"))
        // The first two members are A, the creator, then B.
        assertEquals(listOf("+79007770011", "+79007770012"), List(2) { event.getJSONArray("members").getString(it) })
        settle(1)
        assertNotNull(activity.root.find("Дача"))
        // The same label is clicked three times: the list entry, then the chat's title, then the
        // info card all show the group's name.
        activity.root.find("Дача")!!.click()
        settle(1)
        activity.root.find("Дача")!!.click()
        settle(1)
        activity.root.find("Дача")!!.click()
        settle(1)
        // The group chat's title opens the group's info, its card the settings with its members;
        // «Добавить» offers the other people, not the group. Leaving it goes back to the list, and B
        // sees A gone.
        assertNotNull(activity.root.find("Участники: 2"))
        // Only the printed tree after "Добавить" is kept, so the check looks only at the people
        // offered for adding.
        val offered = activity.root.print().substringAfter("Добавить")
        assertTrue(offered, offered.contains("Вера") && !offered.contains("Дача"))
        activity.root.find("Выйти из группы")!!.click()
        settle(1)
        assertNotNull(activity.root.find("Контакты"))
        assertNull(activity.root.print(), activity.root.find("Дача"))
        val update = receive(b.reconnectChannel) as JSONObject
        assertEquals("group_updated", update.getString("type"))
        // After A leaves, the group's member list holds B alone.
        assertEquals("[\"+79007770012\"]", update.getJSONArray("members").toString())
    }

    @Test
    fun numbersTypedInAnyFormAreStoredInTheirNormalFormAndReachTheirOwners() {
        val peers = listOf("+79120400041", "+79120400042").map { server.signIn(RuntimeEnvironment.getApplication(), it) }
        val activity = signIn("+79007770021")
        activity.root.find("Контакты")!!.click()
        settle(1)
        // The number is typed with spaces and a dash, and the second one in the domestic form with
        // a leading 8. The message must still arrive on the channel of the peer signed in as
        // +79120400041 or +79120400042.
        activity.addContact("Глеб", "+7 912 040-00-41")
        activity.addContact("Даша", "89120400042")
        // zip pairs each name with its peer in order: Глеб with …41 and Даша with …42.
        for ((name, peer) in listOf("Глеб", "Даша").zip(peers)) {
            activity.root.find(name)!!.click()
            settle(1)
            activity.root.type("Привет, $name")
            settle(1)
            activity.root.find("Отправить")!!.click()
            settle(1)
            // The peer's copy carries the text sealed by MessageCipher(0), so it is opened the
            // same way before it is compared with the typed text.
            assertEquals("Привет, $name", MessageCipher(0).decrypt(receive(peer.messages).getString("text")))
            // Going back returns to the contacts list, so the next name can be found there.
            activity.onBackPressed()
            settle(1)
        }
    }
}
