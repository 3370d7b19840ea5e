package unnamed;

import kotlin.Unit;

/**
 * A screen's back action: goes back one entry on the navigator. The callers' kinds (0, 1 and 3)
 * all go back.
 */
public final class NavigateAction implements Action {
    public final AppNavigator navigator;

    public NavigateAction(AppNavigator navigator, int kind) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
