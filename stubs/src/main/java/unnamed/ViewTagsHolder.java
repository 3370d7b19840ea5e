package unnamed;

import android.view.View;

/** Stands in for lifecycle's ViewTreeViewModelStoreOwner.get (the view_tree_view_model_store_owner tag). */
public final class ViewTagsHolder {
    private ViewTagsHolder() {
    }

    public static Object getViewModelStoreOwner(View view) {
        return ViewTags.find(view, 2131362299);
    }
}
