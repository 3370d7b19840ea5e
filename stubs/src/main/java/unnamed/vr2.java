package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Stands in for Compose's stringResource (y): the string of an id, from the composition's context. */
public final class vr2 {
    private vr2() {
    }

    public static String y(int id, bn0 composer) {
        return ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }
}
