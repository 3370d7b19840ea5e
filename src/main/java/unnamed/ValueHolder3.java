/*
 * Immutable wrapper around one Action, fixed at construction.
 */
package unnamed;

public final class ValueHolder3 {
    public final Action value;

    public ValueHolder3(Action value) {
        this.value = value;
    }
}
