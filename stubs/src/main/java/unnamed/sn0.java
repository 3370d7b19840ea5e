package unnamed;

/** Stands in for Compose's node constructor (LayoutNode's factory): makes a tm0. */
public final class sn0 implements ro1, NodeConstructor, NodeFactory, Setter, Function0Node {
    public tm0 create() {
        return new tm0();
    }

    @Override
    public Object o() {
        return create();
    }
}
