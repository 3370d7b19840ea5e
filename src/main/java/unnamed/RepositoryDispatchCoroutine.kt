package unnamed

class RepositoryDispatchCoroutine(private val repository: ChatRepository, private val targetUuid: String, private val value: String, private val recipientId: String) {
    suspend fun run() {
        // The arguments are passed unchanged; the reaction send does all the work.
        SendReactionCoroutine(repository, targetUuid, value, recipientId).run()
    }
}
