package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Stands in for the invalidation tracker's refresh gate: a is set once the modification log exists, under lock b. */
public final class InvalidationLock {
    public boolean a;
    public final Object b = new ReentrantLock();

    public boolean isOpen() {
        ReentrantLock lock = (ReentrantLock) b;
        lock.lock();
        try {
            return a;
        } finally {
            lock.unlock();
        }
    }
}
