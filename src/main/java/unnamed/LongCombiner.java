/*
 * Single-method interface that folds two long values into one long result.
 */
package unnamed;

public interface LongCombiner {
    long combine(long first, long second);
}
