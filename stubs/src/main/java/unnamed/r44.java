package unnamed;

/** Stands in for merged Kotlin statics; here one step of a data class's hashCode. */
public final class r44 {
    private r44() {
    }

    /** (acc + hash of b) * mult. */
    public static int a(int acc, int mult, boolean b) {
        return (acc + Boolean.hashCode(b)) * mult;
    }
}
