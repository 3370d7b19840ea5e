package unnamed;

import android.view.WindowInsets;

/**
 * Stands in for the compatibility library's base of window insets per API level. Before gesture
 * insets existed, each of them is the system window insets.
 */
public abstract class InsetsImplBase {
    public final CompatWindowInsets host;
    public final WindowInsets platformInsets;

    public InsetsImplBase(CompatWindowInsets host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public void setInsetsOverride(CompatInsets insets) {
    }

    public CompatInsets getSystemGestureInsets() {
        return systemWindowInsets();
    }

    public CompatInsets getMandatorySystemGestureInsets() {
        return systemWindowInsets();
    }

    public CompatInsets getTappableElementInsets() {
        return systemWindowInsets();
    }

    private CompatInsets systemWindowInsets() {
        return new CompatInsets(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }
}
