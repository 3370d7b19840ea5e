/*
 * Holds the six arguments of one clickableSurfaceItem call so the composer can run it again; u
 * replays them unchanged apart from the flags and never reads its second argument.
 */
package unnamed;

/** Recomposes ContactComposablesKt.clickableSurfaceItem with the arguments it was given. */
public final class vp0 implements hp1 {
    public final sz1 icon;
    public final long color;
    public final Action onClick;
    public final float size;
    public final float padding;
    public final int changed;

    public vp0(sz1 icon, long color, Action onClick, float size, float padding, int changed) {
        this.icon = icon;
        this.color = color;
        this.onClick = onClick;
        this.size = size;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object u(Object composer, Object ignored) {
        // changed | 1 sets bit 0 of the saved flags before the call, so 0 becomes 1 while 3 stays
        // 3.
        ContactComposablesKt.clickableSurfaceItem(icon, color, onClick, size, padding, (Composer) composer,
                CoroutineTimeouts.updateChangedFlags(changed | 1));
        return q45.a;
    }
}
