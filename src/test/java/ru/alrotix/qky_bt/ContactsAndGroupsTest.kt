package ru.alrotix.qky_bt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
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
        val b = server.signIn(RuntimeEnvironment.getApplication(), "+79007770012")
        val activity = signIn("+79007770011")
        activity.root.find("Контакты")!!.click()
        settle(1)
        activity.addContact("Борис", "+79007770012")
        activity.root.find("Назад")!!.click()
        settle(1)
        activity.root.find("Новая группа")!!.click()
        settle(1)
        activity.root.field("Название группы")!!.type("Дача")
        activity.root.find("Борис")!!.click()
        settle(1)
        activity.root.find("Создать (1)")!!.click()
        settle(1)
        val event = receive(b.reconnectChannel) as JSONObject
        assertEquals("group_created", event.getString("type"))
        assertEquals("Дача", event.getString("name"))
        assertEquals(listOf("+79007770011", "+79007770012"), List(2) { event.getJSONArray("members").getString(it) })
        settle(1)
        assertNotNull(activity.root.find("Дача"))
        activity.root.find("Дача")!!.click()
        settle(1)
        activity.root.find("Дача")!!.click()
        settle(1)
        // The group chat's title opens the group's settings with its members.
        assertNotNull(activity.root.find("Участники: 2"))
    }
}
