/*
 * Three constants with ordinals 0, 1 and 2, and no fields or behavior.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    LazyMode() {
    }
}
