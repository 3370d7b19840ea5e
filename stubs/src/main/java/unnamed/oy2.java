package unnamed;

/**
 * Stands in for Compose's Modifier under the original build's name: a chain of elements; y is
 * then. Every modifier of the stand-in is a Modifier2 (which extends this), and a chain is an
 * AndFilter (Compose's CombinedModifier).
 */
public interface oy2 {
    /** then: this modifier followed by other. */
    default oy2 y(oy2 other) {
        if (other == ly2.X) {
            return this;
        }
        return new AndFilter((Modifier2) this, (Modifier2) other);
    }
}
