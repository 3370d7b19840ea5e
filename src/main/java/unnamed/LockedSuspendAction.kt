package unnamed

import kotlinx.coroutines.sync.Semaphore

/**
 * The image loader's bitmap decoder: decodes source with options (ComputeTask kind 2) while holding
 * one permit of lock, reading EXIF orientation as exifPolicy says.
 */
class LockedSuspendAction(
    @JvmField val source: DecodeSource,
    @JvmField val options: DecodeOptions,
    val lock: Semaphore,
    @JvmField val exifPolicy: ExifPolicy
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
