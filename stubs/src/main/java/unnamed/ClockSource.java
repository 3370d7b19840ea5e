package unnamed;

import android.os.SystemClock;

/** Stands in for media3's Clock: the system's elapsed time. */
public class ClockSource {
    public static final ClockSource DEFAULT = new ClockSource();

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
