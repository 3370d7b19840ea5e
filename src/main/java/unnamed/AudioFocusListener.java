/*
 * Forwards audio focus changes from AudioManager to a handler, so the manager's follow-up work
 * runs on that handler's thread rather than on the caller's.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;
    public final Handler handler;

    public AudioFocusListener(AudioFocusManager manager, Handler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        this.handler.post(new FocusChangeTask(this, i, 0));
    }
}
