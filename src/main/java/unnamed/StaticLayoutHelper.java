/*
 * Static entry point that passes the fallback line-spacing flag for a StaticLayout.Builder on to
 * Api29Impl.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutHelper {
    public static final void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        Api29Impl.setUseLineSpacingFromFallbacks(builder, z);
    }
}
