/*
 * Exposes a single current value through getValue.
 */
package unnamed;

public interface ListState {
    Object getValue();
}
