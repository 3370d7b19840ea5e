package unnamed;

import android.text.SpannableStringBuilder;

/** Stands in for the emoji library's editable text that keeps spans of a watcher class apart. */
public class oh4 extends SpannableStringBuilder {
    public final Class watcherClass;

    public oh4(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
