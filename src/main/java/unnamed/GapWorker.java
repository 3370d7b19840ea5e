/*
 * Runs prefetch passes for registered RecyclerViews. addPosition records a view's scroll delta and
 * posts this runnable to the view if no pass is pending. run derives a deadline one frame after
 * the latest drawing time, and prefetch gathers the positions each visible view asks for, sorts
 * them, and obtains and caches their holders, then repeats the work inside nested RecyclerViews.
 * frameTimeNs serves as the pending-pass marker: it is set when posting and cleared when run ends.
 * prefetchList entries are reused between passes and reset after use.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Prefetches item views of the registered RecyclerViews ahead of the next frame.
 */
public final class GapWorker implements Runnable {

    public static final ThreadLocal localStore = new ThreadLocal<>();
    public static final PrefetchComparator comparator = new PrefetchComparator(12);
    /**
     * Nonzero while a pass is posted and has not yet run, which keeps addPosition from posting
     * twice.
     */
    public long frameTimeNs;
    /**
     * Added, in nanoseconds, to the latest drawing time to form the prefetch deadline.
     */
    public long frameInterval;
    public ArrayList views;
    /**
     * Reused PrefetchItem entries; the list only grows, and entries beyond this pass's count keep
     * the null view left by an earlier reset.
     */
    public ArrayList prefetchList;

    /**
     * Prepares the holder for {@code position} within {@code deadlineNs} and puts it into the
     * recycler's cache. Returns null if the position is already attached.
     */
    public static ItemHolder prefetchPositionWithDeadline(
            RecyclerView view, int position, long deadlineNs) {
        // A valid holder already attached at this position needs no prefetch, so null is returned;
        // an invalid attached holder does not count.
        int childCount = view.j0.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ItemHolder holder = RecyclerView.F(view.j0.getUnfilteredChildAt(i));
            if (holder.position == position && !holder.isInvalid()) {
                return null;
            }
        }

        ViewRecycler recycler = view.g0;
        ItemHolder holder;
        try {
            view.L();
            holder = recycler.obtainHolder(position, deadlineNs);
            if (holder != null) {
                // A bound, valid holder goes back through recycleView; any other holder is added
                // to the pool with false.
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToPool(holder, false);
                }
            }
        } finally {
            // Runs even when obtaining the holder throws, pairing with the call made before the
            // try.
            view.M(false);
        }
        return holder;
    }

    /**
     * Records the scroll vector of {@code view} and schedules a prefetch pass if none is pending.
     */
    public final void addPosition(RecyclerView view, int dx, int dy) {
        // Posts only when v0 is set and no pass is pending; the deltas below are recorded either
        // way.
        if (view.v0 && frameTimeNs == 0) {
            frameTimeNs = view.getNanoTime();
            view.post(this);
        }
        PrefetchRegistry prefetchState = view.d1;
        prefetchState.dx = dx;
        prefetchState.dy = dy;
    }

    public final void prefetch(long deadlineNs) {
        ArrayList prefetchList = this.prefetchList;
        ArrayList view = this.views;
        int size = view.size();

        int totalTaskCount = 0;
        // This first loop only counts tasks, so the list capacity can be ensured once before any
        // entry is written.
        for (int i = 0; i < size; i++) {
            RecyclerView innerView = (RecyclerView) view.get(i);
            if (innerView.getWindowVisibility() == View.VISIBLE) {
                PrefetchRegistry prefetchRegistry = innerView.d1;
                prefetchRegistry.collectPositions(innerView, false);
                totalTaskCount += prefetchRegistry.count;
            }
        }
        prefetchList.ensureCapacity(totalTaskCount);

        int totalTaskIndex = 0;
        for (int i = 0; i < size; i++) {
            RecyclerView innerView = (RecyclerView) view.get(i);
            if (innerView.getWindowVisibility() != View.VISIBLE) {
                continue;
            }
            PrefetchRegistry prefetchRegistry = innerView.d1;

            // Velocity is the sum of the absolute deltas; for example, dx 30 and dy -10 give 40.
            int viewVelocity = Math.abs(prefetchRegistry.dx) + Math.abs(prefetchRegistry.dy);

            // positions holds pairs of position and offset, so count pairs fill 2 * count slots
            // and j steps by 2.
            for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                PrefetchItem prefetchEntry;
                if (totalTaskIndex >= prefetchList.size()) {
                    prefetchEntry = new PrefetchItem();
                    prefetchList.add(prefetchEntry);
                } else {
                    prefetchEntry = (PrefetchItem) prefetchList.get(totalTaskIndex);
                }
                int[] posAndOffset = prefetchRegistry.positions;
                int topOffset = posAndOffset[j + 1];

                // An item whose offset is within one scroll step is immediate: with velocity 40,
                // an offset of 25 is immediate and one of 60 is not.
                prefetchEntry.immediate = topOffset <= viewVelocity;
                prefetchEntry.distance = viewVelocity;
                prefetchEntry.offset = topOffset;
                prefetchEntry.view = innerView;
                prefetchEntry.position = posAndOffset[j];

                totalTaskIndex++;
            }
        }
        Collections.sort(prefetchList, comparator);

        for (int i = 0; i < prefetchList.size(); i++) {
            PrefetchItem prefetchItem = (PrefetchItem) prefetchList.get(i);
            // The loop stops at the first entry that has no view set.
            if (prefetchItem.view == null) {
                break;
            }

            // Immediate items get Long.MAX_VALUE, so no deadline can cut them off; all others use
            // the frame deadline.
            long taskDeadlineNs = prefetchItem.immediate ? 0x7FFFFFFFFFFFFFFFL : deadlineNs;

            ItemHolder holder = prefetchPositionWithDeadline(prefetchItem.view, prefetchItem.position, taskDeadlineNs);
            if (holder != null && holder.nestedView != null && holder.isBound() && !holder.isInvalid()) {
                RecyclerView nestedPrefetchView = (RecyclerView) holder.nestedView.get();
                if (nestedPrefetchView != null) {
                    // A nested view that has children is emptied first: animations are ended,
                    // views and scrap are recycled, and attached scrap and the cache are cleared.
                    if (nestedPrefetchView.E0
                            && nestedPrefetchView.j0.getUnfilteredChildCount() != 0) {
                        ViewRecycler recycler = nestedPrefetchView.g0;
                        ChangeAnimator itemAnimator = nestedPrefetchView.N0;
                        if (itemAnimator != null) {
                            itemAnimator.endAnimations();
                        }
                        LayoutController layout = nestedPrefetchView.q0;
                        if (layout != null) {
                            layout.removeAndRecycleAllViews(recycler);
                            nestedPrefetchView.q0.removeAndRecycleScrap(recycler);
                        }
                        recycler.attachedScrap.clear();
                        recycler.clearCache();
                    }

                    PrefetchRegistry innerPrefetchRegistry = nestedPrefetchView.d1;

                    // The nested collection passes true, unlike the outer pass, and its positions
                    // always use the outer deadlineNs, never Long.MAX_VALUE.
                    innerPrefetchRegistry.collectPositions(nestedPrefetchView, true);
                    if (innerPrefetchRegistry.count != 0) {
                        try {
                            Trace.beginSection("RV Nested Prefetch");

                            LayoutState layoutState = nestedPrefetchView.e1;
                            ItemAdapter adapter = nestedPrefetchView.p0;

                            layoutState.layoutStep = 1;
                            layoutState.itemCount = adapter.getItemCount();
                            layoutState.inPreLayout = false;
                            layoutState.trackOldChangeHolders = false;
                            layoutState.measuring = false;
                            for (int p = 0; p < innerPrefetchRegistry.count * 2; p += 2) {
                                prefetchPositionWithDeadline(nestedPrefetchView, innerPrefetchRegistry.positions[p], deadlineNs);
                            }
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
            }

            // Resetting the entry drops its view reference so the next pass can reuse it; a null
            // view is also what stops the loop in later passes.
            prefetchItem.immediate = false;
            prefetchItem.distance = 0;
            prefetchItem.offset = 0;
            prefetchItem.view = null;
            prefetchItem.position = 0;
        }
    }

    /**
     * Runs a prefetch pass with a deadline one frame interval after the latest drawing time of
     * the visible views.
     */
    @Override
    public final void run() {
        ArrayList views = this.views;
        try {
            Trace.beginSection("RV Prefetch");
            if (!views.isEmpty()) {
                int size = views.size();
                long latestFrameVsyncMs = 0;
                for (int i = 0; i < size; i++) {
                    RecyclerView view = (RecyclerView) views.get(i);
                    if (view.getWindowVisibility() == View.VISIBLE) {
                        latestFrameVsyncMs = Math.max(view.getDrawingTime(), latestFrameVsyncMs);
                    }
                }

                // A zero drawing time means no view was visible, so no pass runs. For example,
                // 1000 ms with a 16,666,667 ns interval gives a deadline of 1,000,016,666,667 ns.
                if (latestFrameVsyncMs != 0) {
                    long nextFrameNs = TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs) + frameInterval;
                    prefetch(nextFrameNs);
                }
            }
        } finally {
            // Cleared in finally so that addPosition can post again even if the pass throws.
            frameTimeNs = 0;
            Trace.endSection();
        }
    }
}
