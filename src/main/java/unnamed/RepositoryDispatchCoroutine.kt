package unnamed

class RepositoryDispatchCoroutine(private val repository: ChatRepository, private val targetUuid: String, private val value: String, private val recipientId: String) {
    suspend fun run() {
        // The arguments are passed unchanged, and the repository's dispatch does all the work.
        repository.dispatch(targetUuid, value, recipientId)
    }
}
