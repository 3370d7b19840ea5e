/*
 * Exposes gesture and tappable-element insets from the platform WindowInsets as CompatInsets. Each
 * value is converted on first request and cached in its field.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureInsetsWindowInsets extends InsetsImplBase {
    public CompatInsets systemGestureInsets = null;
    public CompatInsets mandatoryGestureInsets = null;
    public CompatInsets tappableInsets = null;

    public GestureInsetsWindowInsets(CompatWindowInsets insets, WindowInsets windowInsets) {
        super(insets, windowInsets);
    }

    @Override
    public void setInsetsOverride(CompatInsets insets) {
    }

    @Override
    public CompatInsets getMandatorySystemGestureInsets() {
        // Null means the value has not been converted yet. After the first call, the cached object
        // is returned.
        if (this.mandatoryGestureInsets == null) {
            this.mandatoryGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsets;
    }

    @Override
    public CompatInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public CompatInsets getTappableElementInsets() {
        if (this.tappableInsets == null) {
            this.tappableInsets = CompatInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableInsets;
    }
}
