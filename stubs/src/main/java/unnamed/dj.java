package unnamed;

/** Stands in for a merged library lambda class; here the node setter of the measure policy. */
public final class dj implements hp1, NodeSetter, MeasurePolicySetter, PolicySetter {
    static final int MEASURE_POLICY = 0;

    public final int kind;

    public dj(int kind) {
        this.kind = kind;
    }

    @Override
    public Object u(Object node, Object value) {
        ((tm0) node).measurePolicy = value;
        return q45.a;
    }
}
