package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

/**
 * Stands in for the list widget's recycler: item holders scrapped during a layout, a small cache
 * of holders still bound to their positions, and the adapter's pool behind them.
 */
public final class ViewRecycler {
    public final RecyclerView view;
    public final ArrayList attachedScrap = new ArrayList();
    public final ArrayList cachedViews = new ArrayList();
    public int cacheSize = 2;

    public ViewRecycler(RecyclerView view) {
        this.view = view;
    }

    /**
     * A holder bound to position: from the cache when it is there, else from the pool or newly
     * created, then bound. Null when the deadline has passed before the work could start.
     */
    public ItemHolder obtainHolder(int position, long deadlineNs) {
        for (int i = 0; i < cachedViews.size(); i++) {
            ItemHolder cached = (ItemHolder) cachedViews.get(i);
            if (cached.position == position && !cached.isInvalid()) {
                cachedViews.remove(i);
                return cached;
            }
        }
        ItemAdapter adapter = view.p0;
        if (adapter == null || position < 0 || position >= adapter.getItemCount()
                || (deadlineNs != Long.MAX_VALUE && view.getNanoTime() > deadlineNs)) {
            return null;
        }
        ItemHolder holder = adapter.viewPool.take();
        if (holder == null) {
            holder = adapter.onCreateViewHolder(view);
        }
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
        holder.flags = (holder.flags | ItemHolder.FLAG_BOUND) & ~ItemHolder.FLAG_INVALID;
        return holder;
    }

    /** Keeps the view's holder in the cache; the oldest cached one goes to the pool when it is full. */
    public void recycleView(View itemView) {
        ItemHolder holder = RecyclerView.F(itemView);
        if (holder == null) {
            return;
        }
        if (cachedViews.size() >= cacheSize && !cachedViews.isEmpty()) {
            addToPool((ItemHolder) cachedViews.remove(0), true);
        }
        cachedViews.add(holder);
    }

    public void addToPool(ItemHolder holder, boolean dispatchRecycled) {
        holder.position = -1;
        holder.flags = 0;
        holder.nestedView = null;
        if (view.p0 != null) {
            view.p0.viewPool.put(holder);
        }
    }

    public void clearCache() {
        for (Object holder : cachedViews) {
            addToPool((ItemHolder) holder, true);
        }
        cachedViews.clear();
    }
}
