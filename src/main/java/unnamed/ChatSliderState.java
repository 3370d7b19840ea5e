package unnamed;

/** The progress of a chat slider gesture; 0 at rest, 1 or more once pulled to the end. */
public class ChatSliderState {
    private float progress;

    public float getProgress() {
        return progress;
    }
}
