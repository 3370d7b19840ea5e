package unnamed;

/** Stands in for Compose's onImeActionPerformed: takes the IME action performed. */
public interface ImeActionCallback extends InputCallback {
}
