/*
 * Stores the message, its dismiss callback and the changed mask so u can call showMessageMenu with
 * them on the composer it receives.
 */
package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Message;

/** Composes MessageRenderer.showMessageMenu again with its last arguments (kind 4). */
public final class mz implements hp1 {
    private final Message message;
    private final int changed;
    private final ro1 onDismiss;

    public mz(Message message, int changed, int kind, ro1 onDismiss) {
        this.message = message;
        this.changed = changed;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object u(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before updateChangedFlags; flags is not read.
        MessageRenderer.showMessageMenu(message, onDismiss, (bn0) composer, bn0.updateChangedFlags(changed | 1));
        return q45.a;
    }
}
