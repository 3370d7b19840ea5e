package unnamed;

import android.view.View;

/** Stands in for lifecycle's ViewTreeLifecycleOwner.get (the view_tree_lifecycle_owner tag). */
public final class LifecycleTags {
    private LifecycleTags() {
    }

    public static Object getLifecycleOwner(View view) {
        return ViewTags.find(view, 2131362296);
    }
}
