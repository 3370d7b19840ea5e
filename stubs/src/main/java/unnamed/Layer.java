package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stands in for Compose's InputMethodManagerImpl: a view (view, toolbar) and its input method manager, looked up when first used. */
public final class Layer {
    public final Object view;
    public final View toolbar;
    public final Object inputMethodManager;

    public Layer(View view) {
        this.view = view;
        this.toolbar = view;
        this.inputMethodManager = NameFormatter.lazy(LazyMode.NONE, () -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
    }
}
