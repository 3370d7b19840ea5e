package unnamed;

/** Stands in for Compose's onEditCommand: takes the list of edit commands the input method sent. */
public interface EditCommandCallback extends InputCallback {
}
