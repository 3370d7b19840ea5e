/*
 * Suspend lambda with three bodies chosen by kind. Kinds 0 and 1 return the Choreographer of the
 * thread they run on, and kind 2 returns Unit. invoke builds a fresh instance of the same kind
 * through create and runs its invokeSuspend with Unit, so each call gets its own continuation.
 * None of the bodies suspends, so each finishes within that one call.
 */
package unnamed;

import kotlin.Unit;
import android.view.Choreographer;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FrameClockContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final int kind;

    /**
     * arity goes to the base class; create always passes 2, matching the two-argument invoke.
     */
    public FrameClockContinuation(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new FrameClockContinuation(2, continuation, 0);
            case 1:
                return new FrameClockContinuation(2, continuation, 1);
            default:
                return new FrameClockContinuation(2, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                RuntimeChecks.throwOnFailure(obj);
                // Choreographer.getInstance is per thread and throws IllegalStateException on a
                // thread without a Looper, so kinds 0 and 1 must run on a Looper thread such as
                // the main thread.
                return Choreographer.getInstance();
            case 1:
                RuntimeChecks.throwOnFailure(obj);
                return Choreographer.getInstance();
            default:
                RuntimeChecks.throwOnFailure(obj);
                return UnitResult.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                FrameClockContinuation frameClockContinuation = (FrameClockContinuation) create(continuation, coroutineScope);
                Unit unit = UnitResult.INSTANCE;
                return frameClockContinuation.invokeSuspend(unit);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Continuation continuation2 = (Continuation) obj2;
                FrameClockContinuation frameClockContinuation2 = (FrameClockContinuation) create(continuation2, coroutineScope2);
                Unit unit2 = UnitResult.INSTANCE;
                return frameClockContinuation2.invokeSuspend(unit2);
            default:
                CoroutineScope chatRoomScope = (CoroutineScope) obj;
                Continuation continuation3 = (Continuation) obj2;
                FrameClockContinuation frameClockContinuation3 = (FrameClockContinuation) create(continuation3, chatRoomScope);
                Unit unit3 = UnitResult.INSTANCE;
                // The body's result is discarded and Unit returned directly, unlike kinds 0 and 1,
                // which return the body's value.
                frameClockContinuation3.invokeSuspend(unit3);
                return unit3;
        }
    }
}
