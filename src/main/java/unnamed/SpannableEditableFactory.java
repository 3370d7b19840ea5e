/*
 * Editable factory that builds oh4 editables from a stored class when editableClass is set, with
 * shared instance and lock fields.
 */
package unnamed;

import android.text.Editable;

public final class SpannableEditableFactory extends Editable.Factory {
    public static volatile SpannableEditableFactory instance;
    public static final Object lock;
    public static Class editableClass;
    static {
        lock = new Object();
    }

    @Override
    public final Editable newEditable(CharSequence source) {
        Class editable = SpannableEditableFactory.editableClass;
        // A null class falls back to Editable.Factory's default editable.
        if(editable == null) {
            return super.newEditable(source);
        }
        return new oh4(editable, source);
    }
}
