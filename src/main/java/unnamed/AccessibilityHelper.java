/*
 * Returns a view's state description; View.getStateDescription needs API level 30.
 */
package unnamed;

import android.view.View;

public abstract class AccessibilityHelper {
    public static CharSequence stateDescription(View view) {
        return view.getStateDescription();
    }
}
