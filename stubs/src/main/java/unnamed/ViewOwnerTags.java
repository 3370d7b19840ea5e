package unnamed;

import android.view.View;

/** Stands in for savedstate's ViewTreeSavedStateRegistryOwner.get (the view_tree_saved_state_registry_owner tag). */
public final class ViewOwnerTags {
    private ViewOwnerTags() {
    }

    public static Object getSavedStateRegistryOwner(View view) {
        return ViewTags.find(view, 2131362298);
    }
}
