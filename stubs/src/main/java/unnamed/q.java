package unnamed;

/** Stands in for a merged library lambda class; here the node setter of the composite key hash. */
public final class q implements LambdaInstance, KeyHashSetter, NodeSetter, CompositeKeySetter, KeySetter, NodeApply, SetCompoundKey, UpdateBlock {
    static final int KEY_HASH = 0;

    /** The horizontal alignment a spaced arrangement keeps (only kept, nothing is laid out). */
    public static final q o0 = new q(1);

    public final int kind;

    public q(int kind) {
        this.kind = kind;
    }

    @Override
    public Object u(Object node, Object value) {
        ((tm0) node).compositeKeyHash = (Integer) value;
        return q45.a;
    }
}
