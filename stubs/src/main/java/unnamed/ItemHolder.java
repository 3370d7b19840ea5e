package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.ref.WeakReference;

/** Stands in for the list widget's holder of one item view: its position and whether it is bound or invalid. */
public class ItemHolder {
    public static final int FLAG_BOUND = 1;
    public static final int FLAG_INVALID = 4;

    public final View itemView;
    public int position = -1;
    public int flags;
    public WeakReference nestedView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
        itemView.setLayoutParams(new RecyclerView.LayoutParams(this));
    }

    public boolean isBound() {
        return (flags & FLAG_BOUND) != 0;
    }

    public boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }
}
