/*
 * Takes a snapshot of a platform BackEvent: the constructor reads the touch position, progress and
 * swipe edge once through BackEventHelper, and toString prints them as a BackEventCompat{...}
 * string.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventInfo {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * Each value is read into a local before any field is assigned, so if a helper call throws, no
     * object is created.
     */
    public BackEventInfo(BackEvent backEvent) {
        float touchX = BackEventHelper.touchX(backEvent);
        float touchY = BackEventHelper.touchY(backEvent);
        float progress = BackEventHelper.progress(backEvent);
        int swipeEdge = BackEventHelper.swipeEdge(backEvent);

        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return StringBuilderFactory.finish(sb, this.swipeEdge, '}');
    }
}
