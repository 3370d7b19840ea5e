package unnamed;

/** Stands in for kotlin.ResultKt's throwOnFailure and Compose's Size packing under a name some files give them. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Throws the exception of a failed Result value; does nothing for a success value. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Packs a width and a height into one Size value. */
    public static long createSize(float width, float height) {
        return do2.b(width, height);
    }
}
