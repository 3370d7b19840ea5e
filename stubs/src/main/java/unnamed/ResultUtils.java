package unnamed;

/** Stands in for kotlin.ResultKt's throwOnFailure and an argument check under a name some files give them. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed Result value; does nothing for a success value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void z(String message) {
        throw new IllegalArgumentException(message);
    }
}
