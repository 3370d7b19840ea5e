package unnamed;

/** A click handler that runs its action (kinds 2 and 5 of the merged lambda). */
public final class zt implements ro1 {
    public final ro1 action;

    public zt(int kind, ro1 action) {
        this.action = action;
    }

    @Override
    public final Object o() {
        action.o();
        return q45.a;
    }
}
