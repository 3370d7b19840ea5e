package unnamed;

/** Stands in for one step of a Kotlin data class's hashCode over a packed long field. */
public final class HashCodes {
    private HashCodes() {
    }

    /** (acc + hash of value) * mult. */
    public static int combine(long value, int acc, int mult) {
        return (acc + Long.hashCode(value)) * mult;
    }
}
