package unnamed;

/** Stands in for CameraX's observable error wrapper: a value that carries a failure. */
public final class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }
}
