package unnamed;

import android.view.ViewGroup;

/** Stands in for ComponentActivity.setContent's DefaultActivityContentLayoutParams (wrap content). */
public final class LayoutParamsHolder {
    public static final ViewGroup.LayoutParams DEFAULT = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutParamsHolder() {
    }
}
