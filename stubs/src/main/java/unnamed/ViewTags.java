package unnamed;

import android.view.View;
import android.view.ViewParent;

/** The view-tree owner lookups: a tag on the view or on the nearest parent that has one. */
final class ViewTags {
    private ViewTags() {
    }

    static Object find(View view, int key) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
