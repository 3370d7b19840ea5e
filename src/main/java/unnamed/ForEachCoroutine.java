package unnamed;

/**
 * Runs every element of source concurrently; copy keeps source and changes only context, capacity
 * and overflow.
 */
public final class ForEachCoroutine extends ChatMessageFlow {
    public final Iterable source;

    public ForEachCoroutine(Iterable source, CoroutineContext3 context, int capacity, kw overflow) {
        super(context, capacity, overflow);
        this.source = source;
    }

    @Override
    public final Object invoke(sn3 producer, SuspendTaskLambda continuation) {
        Broadcaster broadcaster = new Broadcaster(producer);
        // One child coroutine per element, all feeding the same Broadcaster; returns q45.a without
        // waiting for any of them.
        for (FlowBuilder2 flow : (Iterable<FlowBuilder2>) this.source) {
            CoroutineLauncher.launch(producer, null, new SuspendTaskLambda(flow, broadcaster, null, 17), 3);
        }
        return q45.a;
    }

    @Override
    public final ChatMessageFlow copy(CoroutineContext3 context, int capacity, kw overflow) {
        return new ForEachCoroutine(this.source, context, capacity, overflow);
    }

    @Override
    public final ChatChannelHolder launchIn(ts0 scope) {
        SuspendTaskLambda block = new SuspendTaskLambda(this, null, 15);
        sw channel = AppUtils2.createChannel(this.capacity, 4, kw.SUSPEND);
        CoroutineContext3 newContext = NameFormatter.withContext(scope, this.context);
        sn3 producer = new sn3(newContext, channel);
        producer.p0(StartOption.DEFAULT, producer, block);
        return producer;
    }
}
