package unnamed;

/** Stands in for an obfuscated library test over five ints. */
public interface FiveIntPredicate {
    boolean accepts(int a, int b, int c, int d, int e);
}
