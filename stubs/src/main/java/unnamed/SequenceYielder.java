package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;

/**
 * Stands in for kotlin.sequences' SequenceBuilderIterator under a name some files give it: the
 * iterator of a sequence builder, which runs the builder's block up to each yield. state is 0
 * not ready, 1 many not ready, 2 many ready (nextIterator), 3 ready (nextValue), 4 done, 5 failed.
 */
public final class SequenceYielder extends SequenceScope<Object> implements Iterator<Object>, Continuation<Unit> {
    public int state;
    public Object nextValue;
    public Iterator<?> nextIterator;
    public Continuation<Unit> nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case 0:
                    break;
                case 1:
                    if (nextIterator.hasNext()) {
                        state = 2;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case 4:
                    return false;
                case 2:
                case 3:
                    return true;
                default:
                    throw exceptionalState();
            }
            state = 5;
            Continuation<Unit> step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case 0:
            case 1:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
            case 2:
                state = 1;
                return nextIterator.next();
            case 3:
                state = 0;
                Object value = nextValue;
                nextValue = null;
                return value;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (state == 4) {
            return new NoSuchElementException();
        }
        return new IllegalStateException("Unexpected state of the iterator: " + state);
    }

    /** Hands value to the iterator and suspends the builder until the next hasNext. */
    public Object yieldValue(Object value, Continuation<? super Unit> continuation) {
        nextValue = value;
        state = 3;
        nextStep = castStep(continuation);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** yieldValue for a frame that passes itself (Kotlin would read the Continuation form as suspend). */
    @SuppressWarnings("unchecked")
    public Object yieldValue(Object value, Object continuation) {
        return yieldValue(value, (Continuation<? super Unit>) continuation);
    }

    @Override
    public Object yield(Object value, Continuation<? super Unit> continuation) {
        return yieldValue(value, continuation);
    }

    @Override
    public Object yieldAll(Iterator<?> iterator, Continuation<? super Unit> continuation) {
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        state = 2;
        nextStep = castStep(continuation);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @SuppressWarnings("unchecked")
    private static Continuation<Unit> castStep(Continuation<? super Unit> continuation) {
        return (Continuation<Unit>) continuation;
    }

    /** The builder's block ended, or threw. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = 4;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
