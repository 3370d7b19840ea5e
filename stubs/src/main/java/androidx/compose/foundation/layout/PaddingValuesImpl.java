/*
 * Only stores the four paddings; unlike Compose's PaddingValues, it has no layout-direction
 * padding calculations.
 */
package androidx.compose.foundation.layout;

/** Stands in for Compose's PaddingValues (dp). */
public final class PaddingValuesImpl implements unnamed.ScreenInsets, unnamed.zc3, unnamed.ContentPadding, unnamed.PaddingScope {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
