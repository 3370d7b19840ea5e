package unnamed;

/**
 * A screen's back action: goes back one entry on the navigator. {@code kind} only tells the call
 * sites apart (5 contacts, 6 news setup, 12 news sources, 13 game).
 */
public final class HandlerCallback implements Action {
    public final AppNavigator navigator;
    public final int kind;

    public HandlerCallback(AppNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
