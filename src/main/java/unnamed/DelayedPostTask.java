/*
 * Runnable that, when run, closes a transaction on the scheduler's channel session, attaching the
 * elapsed, total and rate values captured at construction in a FinishPayload.
 */
package unnamed;

import java.util.List;

public final class DelayedPostTask implements Runnable {
    public final TaskScheduler scheduler;
    public final int elapsed;
    public final long total;
    public final long rate;

    public DelayedPostTask(TaskScheduler taskScheduler, int elapsed, long total, long rate) {
        this.scheduler = taskScheduler;
        this.elapsed = elapsed;
        this.total = total;
        this.rate = rate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskScheduler taskScheduler = this.scheduler;
        ChannelSession channelSession = taskScheduler.session;
        ChannelSession.PeriodQueue pendingQueue = channelSession.pending;
        // Use the last pending item, or none when the queue is empty.
        Transaction transactionBegin = channelSession.begin(((List) pendingQueue.items).isEmpty() ? null : (QueueItem) QueueItems.last((List) pendingQueue.items));
        // The transaction returned by begin is passed both as finish's first argument and inside
        // the payload, together with the fixed code 1006.
        channelSession.finish(transactionBegin, 1006, new FinishPayload(transactionBegin, this.elapsed, this.total, this.rate));
    }
}
