/*
 * Stops the Bluetooth mesh through the manager it holds. invoke builds a fresh copy for the given
 * continuation through create, which carries the manager and kind over, then runs that copy's body
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda whose body is chosen by {@link #kind}. Kind 5 stops the Bluetooth mesh (it runs
 * on the mesh manager's own scope).
 */
public final class ChatRepoSuspendLambda extends SuspendLambda implements SuspendFunction {
    public final int kind;
    public final Object target;

    public ChatRepoSuspendLambda(MeshBluetoothManager bluetoothManager, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = bluetoothManager;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ChatRepoSuspendLambda((MeshBluetoothManager) this.target, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown here, before any work is done.
        ResultChecks.throwOnFailure(result);
        ((MeshBluetoothManager) this.target).stopAll();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast; create ignores it, and the copy runs on the caller's
        // continuation.
        return ((ChatRepoSuspendLambda) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }
}
