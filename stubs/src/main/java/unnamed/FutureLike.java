package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stands in for guava's ListenableFuture: a Future that runs listeners when it finishes. */
public interface FutureLike extends Future {
    void addListener(Runnable listener, Executor executor);
}
