package unnamed;

/** Stands in for kotlin.Result's exceptionOrNull under a name some files give it. */
public final class Results {
    private Results() {
    }

    /** The exception of a failed Result value, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultChecks.exceptionOrNull(result);
    }
}
