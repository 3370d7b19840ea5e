/*
 * Node in one static linked queue of waits, guarded by a single shared ReentrantLock. signal marks
 * the node as queued and hands it to Registry.scheduleTimeout, and cancelWait takes it back out.
 * Calls must alternate: a second signal with a timeout or deadline, made before cancelWait,
 * throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WaitQueueNode extends TimeoutSettings {
    public static WaitQueueNode head;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition;
    public static final long timeoutMillis;
    public static final long timeoutNanos;

    // 0 = not queued, 1 = queued
    public int state;
    public WaitQueueNode next;
    public long deadline;

    static {
        Condition cond = lock.newCondition();
        condition = cond;
        timeoutMillis = 60000L;
        // 60000 ms gives 60,000,000,000 ns.
        timeoutNanos = TimeUnit.MILLISECONDS.toNanos(60000L);
    }

    public final void signal() {
        long timeout = this.configuredTimeout;
        boolean hasDeadline = this.hasDeadline;
        // With neither a timeout nor a deadline nothing is queued and the state stays 0.
        if (timeout == 0L && !hasDeadline) {
            return;
        }
        ReentrantLock lock = WaitQueueNode.lock;
        lock.lock();
        try {
            if (state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            state = 1;
            Registry.scheduleTimeout(this, timeout, hasDeadline);
        } finally {
            lock.unlock();
        }
    }

    // Unlinks a queued node and returns false; otherwise true only when the state was 2
    public final boolean cancelWait() {
        ReentrantLock lock = WaitQueueNode.lock;
        lock.lock();
        try {
            int oldState = state;
            state = 0;
            if (oldState != 1) {
                return oldState == 2;
            }

            // Walks from head looking for the node whose next is this one and splices this node
            // out; reaching the end without finding it throws.
            WaitQueueNode node = head;
            while (true) {
                if (node == null) {
                    throw new IllegalStateException("node was not found in the queue");
                }
                WaitQueueNode following = node.next;
                if (following == this) {
                    node.next = this.next;
                    this.next = null;
                    return false;
                }
                node = following;
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Empty hook; subclasses may override it.
     */
    public void onExpire() {
    }
}
