/*
 * Delivers the latest value of a shared reference to an observer on an executor, coalescing bursts
 * of updates. scheduleNotify records a higher version and submits this runnable only when it is
 * not already scheduled. run reads the source and notifies only when the value differs from the
 * last one delivered. It then loops while the version moved on during delivery.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    /**
     * Sentinel that differs from every real value, so the first value read, even null, is
     * delivered.
     */
    public static final Object UNSET = new Object();
    public final ValueObserver callback;
    public final Executor executor;
    public final AtomicReference source;
    public final AtomicBoolean active = new AtomicBoolean(true);
    public Object lastValue = UNSET;
    public int version = -1;
    public boolean scheduled = false;

    public LatestValueDispatcher(AtomicReference source,
                                 Executor executor,
                                 ValueObserver callback) {
        this.source = source;
        this.executor = executor;
        this.callback = callback;
    }

    public final void scheduleNotify(int newVersion) {
        synchronized (this) {
            if (!active.get()) return;
            // A version not above the last recorded one is ignored; for example, 3 after 5
            // schedules nothing.
            if (newVersion <= version) return;

            version = newVersion;

            if (scheduled) return;
            scheduled = true;
        }

        try {
            executor.execute(this);
        } catch (Throwable t) {
            // Execution was refused; allow a later call to schedule again
            synchronized (this) {
                scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int readVersion;

        synchronized (this) {
            if (!active.get()) {
                scheduled = false;
                return;
            }
            value = source.get();
            readVersion = version;
        }

        while (true) {
            // lastValue is touched outside the lock; the scheduled flag stops a new submission
            // until this run clears it.
            if (!Objects.equals(lastValue, value)) {
                lastValue = value;
                // ErrorValue wrappers go to onError with the wrapped error; anything else goes to
                // onValue.
                if (value instanceof ErrorValue) {
                    callback.onError(((ErrorValue) value).error);
                } else {
                    callback.onValue(value);
                }
            }

            synchronized (this) {
                // If no newer version arrived while notifying, the flag is cleared and the run
                // stops; otherwise the source is read again, so the latest value is delivered
                // without another submission.
                if (readVersion == version || !active.get()) {
                    scheduled = false;
                    return;
                }
                value = source.get();
                readVersion = version;
            }
        }
    }
}
