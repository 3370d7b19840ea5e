package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Stands in for navigation-compose's ComposeNavigator, as SuspendTask's kind 5 (a library case
 * nothing here creates) uses it: its navigator state, whose back stack flow it reads and whose
 * entries it marks done. Type only.
 */
public interface CallGroup {
    State getGroup();

    /** Stands in for NavigatorState: the back stack ({@code state.flow}) and marking an entry's transition complete. */
    abstract class State {
        public BackStack state;

        public abstract void cancel(ProgressState entry);
    }

    /** The back stack as a flow of entry lists. */
    final class BackStack {
        public final StateFlow<Object> flow;

        public BackStack(StateFlow<Object> flow) {
            this.flow = flow;
        }
    }
}
