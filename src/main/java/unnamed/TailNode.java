/*
 * A modifier node whose only state is an active flag, toggled by markActive and markInactive.
 */
package unnamed;

public final class TailNode extends ModifierNode {
    public boolean active;

    @Override
    public final void markActive() {
        this.active = true;
    }

    @Override
    public final void markInactive() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

}
