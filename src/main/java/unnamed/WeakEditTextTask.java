/*
 * Keeps a zg only weakly. b() casts the referenced object to EditText, which is null once it is
 * collected, and passes it with 1 to oa1.a.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakEditTextTask extends u91 {
    public final WeakReference editTextRef;

    public WeakEditTextTask(zg editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void b() {
        oa1.a((EditText) this.editTextRef.get(), 1);
    }
}
