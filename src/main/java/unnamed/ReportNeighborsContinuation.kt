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
                val contact = repository.contactRepository.getContact(uuid)
                // Only missing or offline contacts are written; new ones use the uuid in both
                // leading fields.
                if (contact == null || !contact.isOnline) {
                    val copy = contact?.copy(isOnline = true, connectionType = "bluetooth") ?: Contact(uuid, uuid, isNearby = true, isOnline = true, connectionType = "bluetooth")
                    repository.contactRepository.saveContact(copy)
                }
            }
        }
        // meshState changes only when a report is sent. So with reportToServer false or an empty
        // set, later calls compare against the old set and check contacts again.
        if (reportToServer && neighbors.isNotEmpty() && neighbors != meshState.value) {
            Log.d("ChatRepository", "MESH: Reporting " + neighbors.size + " neighbors to server")
            repository.sendHeartbeat()
            meshState.value = neighbors
        }
    }
}
