package unnamed;

/** Stands in for kotlin.Result's failure exception under a name some files give it. */
public final class ResultErrors {
    private ResultErrors() {
    }

    /** The exception a failed Result value holds. */
    public static Throwable toThrowable(Object result) {
        return ResultChecks.exceptionOrNull(result);
    }
}
