package unnamed;

/** Helpers on {@link ActionState}. */
public final class ActionStates {
    private ActionStates() {
    }

    /** The action has been handled: its dialog closes. */
    public static void complete(ActionState state) {
        state.dialog.setValue(null);
    }
}
