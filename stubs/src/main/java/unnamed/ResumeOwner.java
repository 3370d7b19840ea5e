package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for a library flow collector that hands each value on to the collector it wraps. */
public final class ResumeOwner implements InterceptorContext {
    public final InterceptorContext downstream;
    public final int kind;

    public ResumeOwner(InterceptorContext downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    public Object process(Object value, Continuation<? super kotlin.Unit> continuation) {
        return downstream.emit(value, continuation);
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return process(value, continuation);
    }
}
