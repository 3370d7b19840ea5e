package unnamed;

public final class DelegatingLambda extends sb2 implements jp1 {
    public final oa2 _owner;

    public DelegatingLambda(oa2 owner) {
        this._owner = owner;
    }

    @Override
    public final ub2 G() {
        return this._owner;
    }

    /**
     * Forwards all three arguments to the instance held in the owner's n0 value and always returns
     * q45.a.
     */
    @Override
    public final Object r(Object arg1, Object arg2, Object arg3) {
        ((DelegatingLambda) this._owner.n0.getValue()).call(arg1, arg2, arg3);
        return q45.a;
    }

    @Override
    public final nb2 x() {
        return this._owner;
    }
}
