package unnamed;

import kotlin.Lazy;

/**
 * Stands in for the library holder whose lazily made value ComputeTask's kind 1 (a library case
 * nothing creates) hands out.
 */
public abstract class LazyProvider {
    public Lazy<?> lazyValue;
}
