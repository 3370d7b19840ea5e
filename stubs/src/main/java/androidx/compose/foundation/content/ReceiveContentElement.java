package androidx.compose.foundation.content;

import unnamed.Modifier2;
import unnamed.zt3;

/**
 * Stands in for Compose's contentReceiver modifier element: it keeps the listener that content
 * sent to the field (a keyboard's image, a paste) is handed to. No keyboard sends content here.
 */
public final class ReceiveContentElement implements Modifier2 {
    public final zt3 listener;

    public ReceiveContentElement(zt3 listener) {
        this.listener = listener;
    }
}
