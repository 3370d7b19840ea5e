package unnamed;

/** Stands in for a merged library lambda class; here the node setters of modifier and locals. */
public final class rm0 implements hp1, ValueSetter, NodeSetter, ListItemDefaults, PropertySetter, NodeProperty {
    static final int LOCALS = 0;
    static final int MODIFIER = 1;

    public final int kind;

    public rm0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object u(Object node, Object value) {
        if (kind == MODIFIER) {
            ((tm0) node).setModifier((oy2) value);
        } else {
            ((tm0) node).locals = (bg3) value;
        }
        return q45.a;
    }
}
