package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx's SendingCollector: a flow collector that sends each value into a channel. */
public final class Broadcaster implements FlowCollector<Object> {
    private final SendChannel<Object> channel;

    public Broadcaster(SendChannel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return channel.send(value, continuation);
    }
}
