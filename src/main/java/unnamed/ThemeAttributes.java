/*
 * Holds a flag, a colour and a size read from three theme attributes, or supplied directly through
 * the second constructor.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {
    public final boolean enabled;
    public final int colorAttr;
    public final int sizeAttr;

    public ThemeAttributes(Context context) {
        TypedValue enabledValue = new TypedValue();
        // resolveAttribute follows references; enabled is true only when the attribute resolves to
        // a boolean-typed value with non-zero data.
        enabled = context.getTheme().resolveAttribute(
                        2130968893, enabledValue, true)
                && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN
                && enabledValue.data != 0;

        TypedValue colorValue = new TypedValue();
        // An unresolved colour or size attribute yields 0, not an error.
        colorAttr = context.getTheme().resolveAttribute(
                2130968892, colorValue, true)
                ? colorValue.data : 0;

        TypedValue sizeValue = new TypedValue();
        sizeAttr = context.getTheme().resolveAttribute(
                2130968792, sizeValue, true)
                ? sizeValue.data : 0;

        float density = context.getResources().getDisplayMetrics().density;
    }

    public ThemeAttributes(int colorAttr, int sizeAttr, boolean enabled) {
        this.colorAttr = colorAttr;
        this.enabled = enabled;
        this.sizeAttr = sizeAttr;
    }
}
