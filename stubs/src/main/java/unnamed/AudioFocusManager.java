package unnamed;

/** Stands in for media3's AudioFocusManager: the player plays no sound, so it only keeps the last focus change. */
public class AudioFocusManager {
    public int focusChange;

    public void onFocusChange(int focusChange) {
        this.focusChange = focusChange;
    }
}
