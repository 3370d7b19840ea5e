/*
 * Coroutine body that applies an enabled flag to a ProgressConfig. Turning the flag off while the
 * config is active and not disposed cancels the observer task. The new flag is then stored and the
 * config's invalidator, if any, is called. invoke builds a fresh instance for the given
 * continuation and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements BiCallback {
    public final ProgressConfig config;
    public final boolean enabled;

    public ResetStateCoroutine(ProgressConfig config, boolean enabled, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ResetStateCoroutine(this.config, this.enabled, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        ProgressConfig state = this.config;
        boolean isEnabled = this.enabled;
        // Cancelling only on a change to disabled leaves alone the task of a config that is still
        // enabled, already inactive or disposed.
        if (!isEnabled && !state.disposed && state.active) {
            CancellableTask observerTask = state.observerTask;
            if (observerTask != null) {
                observerTask.cancel();
            }
        }
        // Stored in every case, so a repeat call with the same flag only invalidates again.
        state.active = isEnabled;
        Invalidator invalidator = state.invalidator;
        if (invalidator != null) {
            invalidator.invalidate();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
