package unnamed;

/**
 * G and x hand out the same state object, while o reads state.get() on every call.
 */
public final class StateDelegate extends qb2 implements ro1 {
    public final fb2 state;

    public StateDelegate(fb2 state) {
        this.state = state;
    }

    @Override
    public final ub2 G() {
        return this.state;
    }

    @Override
    public final Object o() {
        return this.state.get();
    }

    @Override
    public final nb2 x() {
        return this.state;
    }
}
