/*
 * Implements a two-argument suspend predicate with two variants chosen by kind. Kind 0 tests
 * whether a RecomposerState is ShutDown. Kind 1 tests whether a SharingCommand is anything other
 * than START. invoke uses create to build a fresh instance holding the argument and then runs
 * invokeSuspend on it with Unit. invokeSuspend first checks the resume value with
 * ResultKt.ensureSuccess and then returns the Boolean comparison.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharingCommand;

import kotlin.Unit;

public final class StateCheckContinuation extends SuspendLambda implements SuspendFunction {
    public Object value;
    public final int kind;

    public StateCheckContinuation(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override // unnamed.BaseContinuationImpl
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0: {
                // A new instance is made for each call, so the stored value is never shared
                // between invocations.
                StateCheckContinuation stateCheckContinuation = new StateCheckContinuation(2, continuation, 0);
                stateCheckContinuation.value = obj;
                return stateCheckContinuation;
            }
            default: {
                StateCheckContinuation stateCheckContinuation = new StateCheckContinuation(2, continuation, 1);
                stateCheckContinuation.value = obj;
                return stateCheckContinuation;
            }
        }
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // A failed resume value is rejected here before the state is compared.
                ResultKt.ensureSuccess(obj);
                return (RecomposerState) this.value == RecomposerState.ShutDown;
            default:
                ResultKt.ensureSuccess(obj);
                return (SharingCommand) this.value != SharingCommand.START;
        }
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((StateCheckContinuation) create((Continuation) obj2, (RecomposerState) obj)).invokeSuspend(unit);
            default:
                return ((StateCheckContinuation) create((Continuation) obj2, (SharingCommand) obj)).invokeSuspend(unit);
        }
    }
}
