/*
 * Implements FlowOutput over three observable boolean flags and a float converter. isActive reads
 * isEnabled, and convert boxes the input, passes it through the converter and unboxes the returned
 * Number. collect runs a scoped suspend lambda that gets this collector, the source and the
 * reconnect callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowCollector implements FlowOutput {
    public final DbTransaction converter;
    public final ChatRoomRef listener;
    public final ChatChannelRef buffer;
    public final ChatMutableState isEnabled;
    public final ChatMutableState isPaused;
    public final ChatMutableState isMuted;

    public FlowCollector(DbTransaction converter) {
        this.converter = converter;
        this.listener = new ChatRoomRef(this);
        this.buffer = new ChatChannelRef();
        // Each flag starts false under the shared state policy; of the three, only isEnabled is
        // read here, through isActive.
        this.isEnabled = StateFactory.createState(false, SharedInstances.STATE_POLICY);
        this.isPaused = StateFactory.createState(false, SharedInstances.STATE_POLICY);
        this.isMuted = StateFactory.createState(false, SharedInstances.STATE_POLICY);
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) this.isEnabled.getValue()).booleanValue();
    }

    @Override
    public final float convert(float input) {
        Object obj = this.converter.invoke(Float.valueOf(input));
        return ((Number) obj).floatValue();
    }

    @Override
    public final Object collect(final ChatFlowSource listener, Callback2 onReconnect, Continuation continuation) {
        Object y = ResourceCloser.runScoped(new ChatRepoSuspendLambda(this, listener, onReconnect, null), continuation);
        // A suspension passes through as COROUTINE_SUSPENDED, and any completed result is replaced
        // by Unit.
        if (y != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return y;
    }
}
