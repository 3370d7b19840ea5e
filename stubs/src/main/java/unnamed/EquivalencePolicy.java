package unnamed;

/** Stands in for the UI toolkit's policy of when a state's new value counts as a change. */
public interface EquivalencePolicy {
    boolean equivalent(Object a, Object b);
}
