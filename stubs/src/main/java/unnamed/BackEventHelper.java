package unnamed;

import android.window.BackEvent;

/** Stands in for the API 34 helper of BackEventCompat: reads a BackEvent. */
public final class BackEventHelper {
    private BackEventHelper() {
    }

    public static float touchX(BackEvent event) {
        return event.getTouchX();
    }

    public static float touchY(BackEvent event) {
        return event.getTouchY();
    }

    public static float progress(BackEvent event) {
        return event.getProgress();
    }

    public static int swipeEdge(BackEvent event) {
        return event.getSwipeEdge();
    }
}
