package unnamed;

/** Stands in for the bandwidth meter listener that reports to media3's analytics collector. */
public class TaskScheduler {
    public final ChannelSession session;

    public TaskScheduler(ChannelSession session) {
        this.session = session;
    }
}
