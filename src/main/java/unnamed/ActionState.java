package unnamed;

/**
 * The dialog a chat-row action (MessageTask kind 5, delete or leave) is confirmed in: its state holds
 * the chat asked about; completing the action closes the dialog.
 */
public final class ActionState {
    public final MutableState dialog;

    public ActionState(MutableState dialog) {
        this.dialog = dialog;
    }
}
