package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.sequences' iterator { } builder under a name some files give it. */
public final class Sequences {
    private Sequences() {
    }

    /** An iterator over what block yields; block is a suspend function of the yielder. */
    public static SequenceYielder iterator(Function2<? super SequenceYielder, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block) {
        SequenceYielder iterator = new SequenceYielder();
        iterator.nextStep = IntrinsicsKt.createCoroutineUnintercepted(block, iterator, iterator);
        return iterator;
    }
}
