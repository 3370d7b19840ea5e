package unnamed;

/** Stands in for Compose's HapticFeedback: a short vibration (the stand-in's device gives none). */
public interface HapticFeedback {
    void perform();
}
