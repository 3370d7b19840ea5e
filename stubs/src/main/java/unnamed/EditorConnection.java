package unnamed;

/** Stands in for Compose's RecordingInputConnection as the input service updates it: its value and extracted-text monitoring. */
public final class EditorConnection {
    public EditingValue value;
    public boolean active = true;
    public boolean monitorExtracted;
    public int extractedToken;

    public EditorConnection(EditingValue value) {
        this.value = value;
    }
}
