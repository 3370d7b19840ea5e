package unnamed;

/** Holds Kotlin's COROUTINE_SUSPENDED marker under a name some files give it. */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
