package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for compose-foundation's text-field selection observers (text changes, toolbar
 * visibility, by kind) that ChatSuspendTask's default case launches, a library case nothing here
 * creates; the file called it ToggleLambda, which here is another class. Type only: it is not run.
 */
public final class SelectionObserverTask implements hp1 {
    public SelectionObserverTask(ToggleState2 state, Continuation continuation, int kind) {
    }

    @Override
    public Object u(Object scope, Object continuation) {
        throw new UnsupportedOperationException("text-selection observer is not stood in");
    }
}
