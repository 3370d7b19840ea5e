/*
 * Listener bound to a z84; isEnabled and isExclusive default to false.
 */
package unnamed;

public interface InputListener extends nz0 {
    default boolean isEnabled() {
        return false;
    }

    default boolean isExclusive() {
        return false;
    }
    void bind(final z84 element);
}
