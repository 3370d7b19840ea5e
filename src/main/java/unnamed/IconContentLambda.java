/*
 * Composable callback that, when invoked with a composer, passes the captured enabled flag, icon
 * and icon size to ChatMessageSender.sendIcon.
 */
package unnamed;

import kotlin.Unit;

public final class IconContentLambda extends TaskBase implements SuspendFunction {
    public final boolean $enabled;
    public final Action $icon;
    public final int $warning;
    public final int $iconSize;

    public IconContentLambda(boolean enabled, Action icon, int warning, int iconSize) {
        super(2);
        this.$enabled = enabled;
        this.$icon = icon;
        this.$warning = warning;
        this.$iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Change flags come from the captured value with bit 1 set; for example, a captured 4
        // becomes 5 before update.
        int changed = ChangedFlags.update(this.$warning | 1);
        ChatMessageSender.sendIcon(this.$enabled, this.$icon, composer, changed, this.$iconSize);
        return Unit.INSTANCE;
    }
}
