package unnamed;

/**
 * Stands in for the Kotlin runtime exceptions merged under one obfuscated name: thrown after a
 * call that never returns (KotlinNothingValueException) and for an unmatched when branch; the int
 * is the original build's kind marker.
 */
public final class yk0 extends RuntimeException {
    public yk0() {
        super();
    }

    public yk0(int kind) {
        super();
    }
}
