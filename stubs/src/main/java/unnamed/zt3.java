package unnamed;

import android.content.ClipData;

/**
 * Stands in for Compose's ReceiveContentListener under the original build's name: the received
 * content is given by its ClipData; the listener returns what it leaves for the field, or null.
 */
public interface zt3 {
    ClipData a(ClipData content);
}
