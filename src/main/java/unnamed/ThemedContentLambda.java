/*
 * Composable callback that passes its captured modifier, enabled and checked flags, colors, shape
 * and border to androidx.compose.material3.a.b, along with the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;

public final class ThemedContentLambda extends TaskBase implements SuspendFunction {
    public final Modifier2 $state;
    public final boolean enabled;
    public final boolean checked;
    public final ThemeColors $color;
    public final SurfaceHandle shape;
    public final BorderSpec usBorder;
    public final int $$changed;

    public ThemedContentLambda(Modifier2 state, boolean enabled, boolean checked, ThemeColors color, SurfaceHandle shape, BorderSpec border, int changed) {
        super(2);
        this.$state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.$color = color;
        this.shape = shape;
        this.usBorder = border;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Bit 1 is always set on the captured flags; for example, a captured 6 becomes 7 before
        // update.
        int changed = ChangedFlags.update(this.$$changed | 1);
        androidx.compose.material3.a.b(this.$state, this.enabled, this.checked, this.$color, this.shape, this.usBorder, composer, changed);
        return Unit.INSTANCE;
    }
}
