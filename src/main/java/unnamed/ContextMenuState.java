/*
 * Wraps a context-menu status in observable state; equality, hash code and text form all follow
 * the current status, not the object identity.
 */
package unnamed;

public final class ContextMenuState {
    public final MutableObjectState status;

    public ContextMenuState() {
        NeverEqualPolicy neverEqualPolicy = NeverEqualPolicy.INSTANCE;
        // Starts with DefaultStatus. NeverEqualPolicy treats every write as a change, even when
        // the same status is written again.
        this.status = StateFactory.mutableStateOf(DefaultStatus.INSTANCE, neverEqualPolicy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        ContextMenuState contextMenuState = (ContextMenuState) obj;
        return Checks.areEqual((ContextMenuStatus) contextMenuState.status.getValue(), (ContextMenuStatus) this.status.getValue());
    }

    @Override
    public final int hashCode() {
        return ((ContextMenuStatus) this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((ContextMenuStatus) this.status.getValue()) + ")";
    }
}
