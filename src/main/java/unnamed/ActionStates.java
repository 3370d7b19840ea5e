package unnamed;

/** Helpers on {@link ActionState}. */
public final class ActionStates {
    private ActionStates() {
    }

    /** Signals that the action has been handled. */
    public static void complete(ActionState state) {
        state.done.complete(kotlin.Unit.INSTANCE);
    }
}
