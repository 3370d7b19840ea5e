package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the provided owner, else
 * the composition's context when it is one (the hosting activity).
 */
public final class ViewModelLocals {
    public static final ok4 localOwner = new ok4(() -> null);

    private ViewModelLocals() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        Object owner = composer.consume(localOwner);
        if (owner == null) {
            owner = composer.consume(AndroidCompositionLocals_androidKt.b);
        }
        return owner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) owner : null;
    }
}
