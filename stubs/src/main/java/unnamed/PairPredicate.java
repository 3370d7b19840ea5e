package unnamed;

/** Stands in for a library test over pairs; callers use no members of it. */
public interface PairPredicate {
}
