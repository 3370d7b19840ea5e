package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.internal.ChannelFlow;

/**
 * Stands in for kotlinx's ChannelFlow under a name a file gives it: collecting runs the flow in a
 * producer (launchIn) and emits what it sends. invoke is the body the producer runs, copy makes
 * the flow for another context, capacity or overflow.
 */
public abstract class ChatMessageFlow extends ChannelFlow<Object> {
    public ChatMessageFlow(CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(context, capacity, overflow);
    }

    public abstract Object invoke(sn3 producer, SuspendTaskLambda continuation);

    public abstract ChatMessageFlow copy(CoroutineContext context, int capacity, BufferOverflow overflow);

    public abstract ChatChannelHolder launchIn(CoroutineScope scope);

    @Override
    protected final ChannelFlow<Object> create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return copy(context, capacity, overflow);
    }

    /** Reached only from the producer that launchIn starts. */
    @Override
    protected final Object collectTo(ProducerScope<? super Object> scope, Continuation<? super Unit> continuation) {
        return invoke((sn3) scope, null);
    }

    @Override
    public final ReceiveChannel<Object> produceImpl(CoroutineScope scope) {
        return launchIn(scope);
    }
}
