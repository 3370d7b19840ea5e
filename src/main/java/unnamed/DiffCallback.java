/*
 * Declares two operations: dispatch, which takes a Consumer2, and a boolean test on two objects.
 */
package unnamed;

public interface DiffCallback {
    void dispatch(Consumer2 consumer2);

    boolean areItemsTheSame(Object obj, Object obj2);
}
