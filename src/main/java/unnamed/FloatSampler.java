/*
 * Yields a float for a long value within a given ContactDetailState.
 */
package unnamed;

public interface FloatSampler {
    float valueAt(long value, ContactDetailState state);
}
