package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for an obfuscated holder of a no-argument callback, which ComputeTask kind 3 runs
 * (CallbackHolder's callback takes an argument, so it is not this class).
 */
public final class CallbackRunner {
    public final Function0<?> callback;

    public CallbackRunner(Function0<?> callback) {
        this.callback = callback;
    }
}
