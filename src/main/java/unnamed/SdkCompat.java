/*
 * Collects static one-line wrappers around Android calls: creating a Bitmap with an explicit
 * ColorSpace and alpha flag, building or copying an AudioFocusRequest.Builder, marking an editor
 * as important for autofill, and abandoning audio focus with a request object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.View;

public abstract class SdkCompat {
    public static void noOp() {
    }

    public static Bitmap createBitmap(
            int width,
            int height,
            Bitmap.Config config,
            boolean hasAlpha,
            ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    /**
     * The returned builder starts from the given request's settings, so single fields can be
     * changed without setting the rest again.
     */
    public static AudioFocusRequest.Builder copyFocusRequestBuilder(AudioFocusRequest focusRequest) {
        return new AudioFocusRequest.Builder(focusRequest);
    }

    public static void setImportantForAutofill(TextEditor editor) {
        editor.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }
}
