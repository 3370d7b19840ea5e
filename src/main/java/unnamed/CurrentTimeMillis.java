/*
 * Provides a single shared zero-argument function reference to System.currentTimeMillis, so the
 * clock can be passed wherever a Function0 is expected; invoke returns the current time as a boxed
 * Long.
 */
package unnamed;

public final class CurrentTimeMillis extends FunctionReferenceBase implements kotlin.jvm.functions.Function0 {
    public static final CurrentTimeMillis CURRENT_TIME_MILLIS = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
