package unnamed;

/** Stands in for Kotlin's CoroutineSingletons (internal to Kotlin): the same marker objects. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    public static final Object UNDECIDED = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;

    private CoroutineSingletons() {
    }
}
