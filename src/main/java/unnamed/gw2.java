/*
 * Keeps the three arguments and two masks of one showReactionPicker call; u repeats that call on
 * the composer it is given.
 */
package unnamed;

/** Composes MessageRenderer.showReactionPicker again with its last arguments. */
public final class gw2 implements hp1 {
    private final ro1 onDismiss;
    private final to1 onReactionSelected;
    private final String title;
    private final int changed;
    private final int defaults;

    public gw2(ro1 onDismiss, to1 onReactionSelected, String title, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.onReactionSelected = onReactionSelected;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object u(Object composer, Object flags) {
        // Only changed has bit 1 set before updateChangedFlags, so 0 becomes 1; defaults is passed
        // back unchanged and flags is ignored.
        MessageRenderer.showReactionPicker(onDismiss, onReactionSelected, title, (bn0) composer,
                bn0.updateChangedFlags(changed | 1), defaults);
        return q45.a;
    }
}
