package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for media3's DefaultAnalyticsCollector. The player is a device that isn't here, so
 * this keeps the latest event of each kind instead of calling analytics listeners.
 */
public class ChannelSession {
    public final PeriodQueue pending = new PeriodQueue();
    public final SparseArray<Object> lastEvents = new SparseArray<>();

    /** The event time of an event for the period, now. */
    public Transaction begin(QueueItem period) {
        return new Transaction(SystemClock.elapsedRealtime(), period);
    }

    public void finish(Transaction eventTime, int eventFlag, Object event) {
        lastEvents.put(eventFlag, event);
    }

    /** Stands in for media3's MediaPeriodQueueTracker: the periods being played and loaded. */
    public static final class PeriodQueue {
        public final List items = new ArrayList();
    }
}
