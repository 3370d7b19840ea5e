package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** Stands in for the API 33 helper of Compose's cursor-anchor code. */
public final class GattCompat {
    private GattCompat() {
    }

    public static EditorBoundsInfo.Builder createBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
