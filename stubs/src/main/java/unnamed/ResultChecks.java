package unnamed;

/** Stands in for kotlin.Result's throwOnFailure and exceptionOrNull under a name some files give them. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception of a failed Result value; does nothing for a success value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The exception of a failed Result value, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
