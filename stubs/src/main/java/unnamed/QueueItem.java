package unnamed;

/** Stands in for media3's MediaPeriodId: which period of the timeline is meant. */
public final class QueueItem {
    public final Object periodUid;

    public QueueItem(Object periodUid) {
        this.periodUid = periodUid;
    }
}
