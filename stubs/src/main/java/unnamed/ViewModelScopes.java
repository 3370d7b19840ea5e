package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for androidx's viewModelScope: one scope per view model, on the main dispatcher with a
 * supervisor job, closed when the view model is cleared.
 */
public final class ViewModelScopes {
    static final String JOB_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelScopes() {
    }

    public static CloseableCoroutineScope scopeOf(ViewModelBase viewModel) {
        synchronized (ViewModelScopes.class) {
            CloseableCoroutineScope scope = (CloseableCoroutineScope) viewModel.getCloseable(JOB_KEY);
            if (scope == null) {
                CoroutineContext dispatcher;
                // Unlike androidx, which catches NotImplementedError here, this stub catches
                // UnsupportedOperationException, so a NotImplementedError from the main dispatcher
                // is not caught.
                try {
                    dispatcher = Dispatchers.getMain().getImmediate();
                } catch (IllegalStateException | UnsupportedOperationException e) {
                    dispatcher = EmptyCoroutineContext.INSTANCE;
                }
                scope = new CloseableCoroutineScope(dispatcher.plus(SupervisorKt.SupervisorJob(null)));
                viewModel.addCloseable(JOB_KEY, scope);
            }
            return scope;
        }
    }

    public static CloseableCoroutineScope getViewModelCoroutineScope(ViewModelBase viewModel) {
        return scopeOf(viewModel);
    }
}
