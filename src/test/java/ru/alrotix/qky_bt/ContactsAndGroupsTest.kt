package ru.alrotix.qky_bt

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        activity.root.find("Add Contact")!!.click()
        settle(1)
        activity.root.field("Имя")!!.type("Борис")
        activity.root.field("Номер или адрес")!!.type("+79007770002")
        settle(1)
        activity.root.find("Добавить")!!.click()
        settle(1)
        assertNotNull(activity.root.find("Борис"))
    }
}
