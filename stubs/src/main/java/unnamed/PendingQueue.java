package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stands in for a bundled library's pending result: complete gives it its value once. */
public final class PendingQueue extends CompletableFuture<Object> {
}
