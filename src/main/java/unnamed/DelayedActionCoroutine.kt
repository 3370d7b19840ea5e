package unnamed

class DelayedActionCoroutine(
    val holder: ChatContext,
    val key: String,
    val variant: Int // 0: wait 300 ms, then run the database update; any other value: run the repository task
) {
    suspend fun invoke() {
        if (variant == 0) {
            DelayHelper.delayFor(300L)
            val messageRepository = holder.repository.messageRepository
            val groupId = holder.groupId
            // The group id is read after the delay, not when the coroutine was created.
            DatabaseRunner.runSuspending(DatabaseBlock(5, key, groupId), messageRepository.database, false, true)
        }
        else {
            val repository = holder.repository
            ContextSwitcher.runWith(BackgroundDispatcher.instance, GroupUpdateBlock(repository, null, key))
        }
    }
}
