/*
 * Stands in for CameraX's Futures: immediateFuture gives a future already set to the value, and
 * propagate copies input's outcome to the completer on the executor.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Stands in for CameraX's Futures statics. */
public final class Futures {
    private Futures() {
    }

    public static FutureLike immediateFuture(Object value) {
        AbstractFutureImpl future = new AbstractFutureImpl(null);
        future.set(value);
        return future;
    }

    /** Completes the completer as input completes; cancelling the output cancels input only if asked. */
    public static void propagate(boolean propagateCancellation, FutureLike input, Completer completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException | RuntimeException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.valueHolder.addListener(() -> {
                if (completer.cancellationSignal == null && !input.isDone()) {
                    input.cancel(true);
                }
            }, InlineExecutor.getDefaultInstance());
        }
    }
}
