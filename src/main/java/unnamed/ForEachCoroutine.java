/*
 * A flow over a collection of flows. When collected, it launches one coroutine per source flow,
 * and all of them share a single Broadcaster built on the producer scope. copy keeps the same
 * source but takes a new context and new buffer settings. launchIn builds a channel from capacity
 * and overflow policy, combines the scope with the stored context, and starts a producer coroutine
 * that runs this flow's body.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public final class ForEachCoroutine extends ChatMessageFlow {
    public final Iterable source;

    public ForEachCoroutine(Iterable source, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(context, capacity, overflow);
        this.source = source;
    }

    @Override
    public final Object invoke(sn3 producer, SuspendTaskLambda continuation) {
        Broadcaster broadcaster = new Broadcaster(producer);
        // The source is iterated when collection starts, and each element is cast to Flow, so a
        // non-Flow element fails with ClassCastException.
        for (Flow flow : (Iterable<Flow>) this.source) {
            CoroutineLauncher.launch(producer, null, new SuspendTaskLambda(flow, broadcaster, null, 17), 3);
        }
        return q45.a;
    }

    @Override
    public final ChatMessageFlow copy(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new ForEachCoroutine(this.source, context, capacity, overflow);
    }

    @Override
    public final ChatChannelHolder launchIn(CoroutineScope scope) {
        SuspendTaskLambda block = new SuspendTaskLambda(this, null, 15);
        sw channel = AppUtils2.createChannel(this.capacity, 4, this.onBufferOverflow);
        CoroutineContext newContext = NameFormatter.withContext(scope, this.context);
        sn3 producer = new sn3(newContext, channel);
        producer.p0(CoroutineStart.DEFAULT, producer, block);
        return producer;
    }
}
