package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for the list widget's layout manager. A layout that prefetches adds positions to the
 * registry; by default none are added.
 */
public abstract class LayoutController {
    public void collectAdjacentPrefetchPositions(int dx, int dy, LayoutState state, PrefetchRegistry registry) {
    }

    public void collectInitialPrefetchPositions(int itemCount, PrefetchRegistry registry) {
    }

    /** Removes every child of the list and hands it to the recycler. */
    public void removeAndRecycleAllViews(ViewRecycler recycler) {
        RecyclerView view = recycler.view;
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            android.view.View child = view.getChildAt(i);
            view.removeViewAt(i);
            recycler.recycleView(child);
        }
    }

    /** Hands the holders scrapped during layout back to the recycler. */
    public void removeAndRecycleScrap(ViewRecycler recycler) {
        for (Object holder : recycler.attachedScrap) {
            recycler.recycleView(((ItemHolder) holder).itemView);
        }
        recycler.attachedScrap.clear();
    }
}
