package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for Compose's CompositionScopedCoroutineScopeCanceller under a file-given name: keeps
 * rememberCoroutineScope's scope and cancels it when it leaves the composition.
 */
public final class ScopeHolder implements RememberObserver {
    public final CoroutineScopeImpl scope;

    public ScopeHolder(CoroutineScopeImpl scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
