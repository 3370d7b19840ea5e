package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.provider.ContactsContract
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.alrotix.qky_bt.data.local.entity.Contact

/**
 * The address-book jobs [ChatViewModel] starts: kind 0 reads the phone's contacts (when the app may)
 * into selectedItems, kind 1 matches their numbers with the server's users whenever the socket is
 * connected, and kind 2 keeps in selectedKeys the ids of the stored contacts that use the app (matched
 * from the book, or added by number).
 */
class StartupTask(private val kind: Int, private val viewModel: ChatViewModel, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {

    private suspend fun run() {
        val repository = viewModel.repository
        when (kind) {
            0 -> viewModel.selectedItems.value = readAddressBook()
            1 -> combine(repository.meshLinkManager.connectedFlow, viewModel.selectedItems) { connected, items ->
                if (connected) items as List<*> else emptyList<Any?>()
            }.collectLatest { items ->
                if (items.isNotEmpty()) repository.syncContacts(ArrayList(items.map { (it as Contact).id }))
            }
            else -> {
                val stored = QueryFlows.observe(repository.contactDao.database, arrayOf("contacts"), ContactBuffer(15))
                stored.map { contacts ->
                    (contacts as List<*>).map { it as Contact }.filter { it.isAppUser }.map { it.id }.toSet()
                }.collect { viewModel.selectedKeys.value = it }
            }
        }
    }

    /** The phone's contacts with a number, as contacts whose id is the number in its stored form. */
    private fun readAddressBook(): List<Contact> {
        val context = viewModel.repository.context
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) return emptyList()
        val phone = ContactsContract.CommonDataKinds.Phone.NUMBER
        val name = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
        val contacts = LinkedHashMap<String, Contact>()
        context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(name, phone), null, null, null)?.use { rows ->
            while (rows.moveToNext()) {
                val id = PhoneValidator.normalize(rows.getString(1) ?: continue) ?: continue
                contacts.getOrPut(id) { Contact(id = id, name = rows.getString(0) ?: id) }
            }
        }
        return contacts.values.toList()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
