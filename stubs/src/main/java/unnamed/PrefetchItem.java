package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the list widget's one prefetch task: a position of a view, its distance and the view's speed. */
public final class PrefetchItem {
    public boolean immediate;
    public int distance;
    public int offset;
    public RecyclerView view;
    public int position;
}
