package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stands in for the I/O library's watchdog: a thread that takes expired timeouts off the queue and
 * tells each one, and ends once the queue has stayed empty for a while.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            WaitQueueNode expired;
            ReentrantLock lock = WaitQueueNode.lock;
            lock.lock();
            try {
                expired = Registry.takeNext();
                if (expired == WaitQueueNode.head) {
                    WaitQueueNode.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                lock.unlock();
            }
            if (expired != null) {
                expired.onExpire();
            }
        }
    }
}
