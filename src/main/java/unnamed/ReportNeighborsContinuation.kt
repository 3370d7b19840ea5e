/*
 * Marks each Bluetooth neighbour as an online contact and reports a changed, non-empty neighbour
 * set through a heartbeat. meshState.value holds the last reported set and is replaced only after
 * a report, so without reporting the contacts are rechecked on every call.
 */
package unnamed

import android.util.Log

import ru.alrotix.qky_bt.data.local.entity.Contact

class ReportNeighborsContinuation(
    private val meshState: ValueHolder,
    private val repository: ChatRepository
) {
    suspend fun invokeSuspend(neighbors: Set<String>, reportToServer: Boolean) {
        // An unchanged neighbour set needs neither contact updates nor a report
        if (neighbors != meshState.value) {
            for (uuid in neighbors) {
                val contact = repository.contactDao.getById(uuid)
                if (contact == null || !contact.isOnline) {
                    // An existing contact keeps its other fields, and an unknown uuid becomes a
                    // new app-user contact with the uuid in its first two fields.
                    val copy = contact?.copy(isOnline = true, lastConnectionSource = "bluetooth") ?: Contact(uuid, uuid, isAppUser = true, isOnline = true, lastConnectionSource = "bluetooth")
                    repository.contactDao.insert(copy)
                }
            }
        }
        if (reportToServer && neighbors.isNotEmpty() && neighbors != meshState.value) {
            Log.d("ChatRepository", "MESH: Reporting " + neighbors.size + " neighbors to server")
            repository.sendHeartbeat()
            meshState.value = neighbors
        }
    }
}
