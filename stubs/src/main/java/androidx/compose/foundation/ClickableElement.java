/*
 * Copies the handlers onto its node only when enabled, and a null long-click handler leaves the
 * node's existing one in place.
 */
package androidx.compose.foundation;

import unnamed.NodeModifier;
import unnamed.Modifier2;
import unnamed.ro1;
import unnamed.tm0;

/** Stands in for Compose's clickable modifier: gives its node the click and long-click handlers. */
public final class ClickableElement implements Modifier2, NodeModifier {
    public final boolean enabled;
    public final ro1 onClick;
    public final ro1 onLongClick;

    public ClickableElement(boolean enabled, ro1 onClick, ro1 onLongClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public void applyTo(tm0 node) {
        if (enabled) {
            node.onClick = onClick;
            if (onLongClick != null) {
                node.onLongClick = onLongClick;
            }
        }
    }
}
