package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the list widget's helper over its children, hidden ones included. */
public final class RecyclerChildren {
    public final RecyclerView view;

    public RecyclerChildren(RecyclerView view) {
        this.view = view;
    }

    public int getUnfilteredChildCount() {
        return view.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return view.getChildAt(index);
    }
}
