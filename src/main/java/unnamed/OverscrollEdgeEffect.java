/*
 * Platform edge effect that keeps a pull distance and resets it to zero before each absorb, pull
 * and release is passed to EdgeEffect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {
    /**
     * Every write in this class sets it to zero.
     */
    public float pullDistance;
    public final float maxEffectSize;

    public OverscrollEdgeEffect(Context context) {
        super(context);
        // One density-independent pixel in pixels: with density 2.75 it is 2.75.
        this.maxEffectSize = context.getResources().getDisplayMetrics().density * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
