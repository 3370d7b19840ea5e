/*
 * Draws the saved icon with the saved padding on every side and the saved tint, unless the changed
 * flags let u return without drawing.
 */
package unnamed;

/** The content of ContactComposablesKt.clickableSurfaceItem: its icon, tinted, inside the padding. */
public final class up0 implements hp1 {
    public final float padding;
    public final sz1 icon;
    public final long tint;

    public up0(float padding, sz1 icon, long tint) {
        this.padding = padding;
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object u(Object composer, Object changed) {
        bn0 c = (bn0) composer;
        // Flags whose low two bits are 2, e.g. 6, together with c.E() true, skip the draw.
        if ((((Integer) changed) & 3) == 2 && c.E()) {
            c.S();
        } else {
            xx1.a(icon, null, androidx.compose.foundation.layout.a.i(ly2.X, padding), tint, c, 48, 0);
        }
        return q45.a;
    }
}
