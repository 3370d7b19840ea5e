package unnamed;

/** Stands in for media3's NetworkTypeObserver: the last network type seen. */
public class NetworkTypeTracker {
    public int networkType;

    public static void update(NetworkTypeTracker tracker, int networkType) {
        synchronized (tracker) {
            tracker.networkType = networkType;
        }
    }
}
