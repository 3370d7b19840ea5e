package unnamed;

public final class TypeDelegateSource extends sc3 {
    public final int kind;

    public TypeDelegateSource(xy2 arg1, vn1 arg2, int arg3) {
        super(arg1, arg2);
        this.kind = arg3;
    }

    /**
     * Returns rv2.b whatever kind holds.
     */
    @Override
    public final sv2 P() {
        return rv2.b;
    }
}
