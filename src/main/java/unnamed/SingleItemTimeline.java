/*
 * Presents one media item as a placeholder timeline with one window and one period, whatever index
 * is asked for.
 */
package unnamed;

public final class SingleItemTimeline extends Timeline {
    public final MediaItem mediaItem;

    public SingleItemTimeline(final MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final int getIndexOfPeriod(final Object object) {
        // Matches by reference, so only the PlaceholderIds.DUMMY_UID object itself maps to period
        // 0.
        if (object == PlaceholderIds.DUMMY_UID) {
            return 0;
        }
        return -1;
    }

    @Override
    public final Period getPeriod(final int periodIndex, final Period period, final boolean setIds) {
        // Ids are filled only when setIds is true; otherwise the period gets null id and uid.
        period.set(setIds ? Integer.valueOf(0) : null, setIds ? PlaceholderIds.DUMMY_UID : null, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(final int periodIndex) {
        return PlaceholderIds.DUMMY_UID;
    }

    @Override
    public final Window getWindow(final int windowIndex, final Window window, final long defaultPositionUs) {
        Object uid = Window.SINGLE_WINDOW_UID;
        // Index and defaultPositionUs are ignored, and every window describes mediaItem and is
        // flagged as a placeholder.
        window.set(mediaItem, false, true, null, 0L, -9223372036854775807L);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
