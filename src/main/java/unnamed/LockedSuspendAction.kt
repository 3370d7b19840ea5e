package unnamed

class LockedSuspendAction(
    val provider: ResourceProvider,
    val options: ActionOptions,
    val lock: SuspendLock,
    val listener: PerformanceMode
) : SuspendAction {
    override suspend fun execute(): Any? {
        val lock = lock
        lock.acquire()
        // The finally releases the lock even when the task throws or is cancelled.
        try {
            return AppUtils2.runInScope(ComputeTask(this, 2))
        } finally {
            lock.release()
        }
    }
}
