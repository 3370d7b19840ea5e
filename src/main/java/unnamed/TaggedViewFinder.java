/*
 * Depth-first walk over views that are keys in viewMap, visiting children before the view itself
 * and checking each view's tag list.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TaggedViewFinder {
    public static final ArrayList pending;
    public WeakHashMap viewMap;
    public SparseArray sparseTags;
    public WeakReference cachedView;

    static {
        pending = new ArrayList();
    }

    public final View findTaggedView(View v) {
        WeakHashMap weakHashMap0 = this.viewMap;
        // Views absent from viewMap, or any view while viewMap is null, are skipped without
        // visiting children.
        if(weakHashMap0 != null && weakHashMap0.containsKey(v)) {
            if(v instanceof ViewGroup) {
                // Children run from last index to first, and the first non-null child result ends
                // the walk.
                for(int v3 = ((ViewGroup)v).getChildCount() - 1; -1 < v3; --v3) {
                    View child = ((ViewGroup)v).getChildAt(v3);
                    View foundChild2 = this.findTaggedView(child);
                    if(foundChild2 != null) {
                        return foundChild2;
                    }
                }
            }

            ArrayList savedTags = (ArrayList)v.getTag(0x7F0A01C9);
            if(savedTags != null) {
                // Only the last tag entry is touched: getClass() throws if it is null, then
                // xv2.d() runs; an empty list does nothing.
                int j = savedTags.size() - 1;
                if(j >= 0) {
                    savedTags.get(j).getClass();
                    xv2.d();
                }
            }
        }
        return null;
    }
}
