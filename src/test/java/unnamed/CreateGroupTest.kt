/*
 * Mounts the group-creation top bar and the contact list side by side, sharing the name,
 * selection, picked-image and loading holders between them. The test types a group name, taps one
 * contact and presses the create button. It then checks that onCreate received the name, the
 * chosen contact's id and a null avatar, and that loading has become true.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValuesImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.alrotix.qky_bt.data.local.entity.Contact

@RunWith(RobolectricTestRunner::class)
class CreateGroupTest {
    @Test
    fun createGroupHandsOnTheNameAndTheChosenMembers() {
        val created = ArrayList<Any?>()
        // Both interfaces point to the same recorder, since invoke delegates to r, so either call
        // path adds the same triple.
        val onCreate = object : ComposeFunction3, jp1 {
            override fun r(name: Any?, members: Any?, avatar: Any?): Any? {
                created.add(listOf(name, members, avatar))
                return q45.a
            }

            override fun invoke(name: Any?, members: Any?, avatar: Any?): Any? = r(name, members, avatar)
        }
        val contacts = listOf(Contact(id = "ann", name = "Анна"), Contact(id = "bob", name = "Борис"))
        val colors = sr3(true, ae3.DEFAULT_ACCENT)
        // Shared selection: tapping a row in the list adds to it, and the top bar's button label
        // and the members it hands on both read from it.
        val selected = rf4()
        val name = gs2.M<Any?>("")
        // Starts null; only the picker's result would change it, and no image is picked here, so
        // the avatar passed on stays null.
        val picked = gs2.M<Any?>(null)
        val loading = gs2.M<Any?>(false)
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        activity.setContent(ComposableLambda(1, hp1 { c, _ ->
            val composer = c as bn0
            // The picker's result is stored in picked, the holder the top bar passes on as the
            // avatar.
            val launcher = u32.T(g4(g4.GET_CONTENT), to1 { uri -> picked.setValue(uri); q45.a }, composer, 48)
            GroupCreateTopBar({ q45.a }, colors, onCreate, selected, loading, name, picked).u(composer, 0)
            // The contact list is rendered with zero padding, using the same holders as the top
            // bar.
            ContactsContent(colors, launcher, contacts, picked, name, selected).r(PaddingValuesImpl(0f, 0f, 0f, 0f), composer, 0)
            q45.a
        }, true))
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.root

        // The typed text goes into the name holder, which the top bar hands on as the group name.
        root.type("Друзья")
        root.find("Борис").click()
        shadowOf(Looper.getMainLooper()).idle()
        // The tapped row shows a Check node under the same parent as its name.
        assertNotNull(root.print(), root.find("Борис").parent.find("Check"))
        // The button label carries the count of selected contacts, one here.
        root.find("Создать (1)").click()
        shadowOf(Looper.getMainLooper()).idle()

        // Members are handed on as contact ids, not display names, and only bob, the one tapped.
        assertEquals(listOf(listOf("Друзья", listOf("bob"), null)), created)
        assertEquals(true, loading.getValue())
    }
}
