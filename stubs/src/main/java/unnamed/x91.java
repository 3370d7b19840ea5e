package unnamed;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

/**
 * Stands in for the emoji library's process-wide emoji support. No emoji font can be had here, so
 * loading only marks it loaded and text is left as it is. c tells whether one is configured, a
 * gives it.
 */
public class x91 {
    public static final Object lock = new Object();
    public static volatile x91 instance;
    public volatile int loadState = 0;

    public static boolean c() {
        return instance != null;
    }

    public static x91 a() {
        synchronized (lock) {
            if (instance == null) {
                throw new IllegalStateException("EmojiCompat is not initialized.");
            }
            return instance;
        }
    }

    public void load() {
        loadState = 1;
    }

    public CharSequence process(CharSequence text) {
        return text;
    }

    /** Tells the editor which emoji data version is loaded and that emoji are not replaced. */
    public void h(EditorInfo editorInfo) {
        if (loadState != 1 || editorInfo == null) {
            return;
        }
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", 0);
        editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
    }
}
