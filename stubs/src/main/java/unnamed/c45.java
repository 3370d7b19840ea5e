package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlinx.coroutines' builders under the original build's name (a merged facade):
 * {@code O} launches (as {@link CoroutineLauncher#launch}), {@code f0} runs a block in another
 * context (withContext).
 */
public final class c45 {
    private c45() {
    }

    public static Job O(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }

    @SuppressWarnings("unchecked")
    public static Object f0(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    private static final sz1 PERSON = new sz1("Person");

    /** Material's Person icon. */
    public static sz1 F() {
        return PERSON;
    }
}
