package unnamed;

public interface TypeEqualityChecker {
    /**
     * Decides whether two type keys are treated as the same type.
     */
    boolean areEquivalent(TypeKey a, TypeKey b);
}
