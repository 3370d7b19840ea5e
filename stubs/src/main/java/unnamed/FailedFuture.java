package unnamed;

/** Stands in for CameraX's ImmediateFuture.ImmediateFailedFuture: a future that has already failed. */
public final class FailedFuture extends AbstractFutureImpl {
    public FailedFuture(Throwable cause, int kind) {
        super(null);
        setException(cause);
    }
}
