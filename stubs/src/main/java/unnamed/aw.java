package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

/**
 * Stands in for a merged class of small library singletons told apart by kind. Here it holds the
 * composer's empty-slot marker (wm0.a).
 */
public class aw implements EmptyMarker, Marker, SlotMarker, EmptyValue {
    public final int kind;

    public aw(int kind) {
        this.kind = kind;
    }

    /**
     * The emoji library's delete handling, which removes a whole emoji span beside the cursor.
     * Emoji spans come only from a loaded emoji font, which can't be had here (see x91), so it
     * never takes the delete over and the connection deletes as usual.
     */
    public static boolean x(InputConnection connection, Editable editable, int beforeLength, int afterLength,
            boolean inCodePoints) {
        return false;
    }
}
