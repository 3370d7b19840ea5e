package unnamed;

/**
 * Stands in for a merged library lambda class; here the node setter of the measure policy, and
 * (the two-argument form, kind 2) the alignment lambda an arrangement's spacedBy is given, which
 * only keeps its argument (nothing is placed).
 */
public final class dj implements hp1, NodeSetter, MeasurePolicySetter, PolicySetter, SetMeasure {
    static final int MEASURE_POLICY = 0;

    public final int kind;
    public final int arg;

    public dj(int kind) {
        this(kind, 0);
    }

    public dj(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object u(Object node, Object value) {
        ((tm0) node).measurePolicy = value;
        return q45.a;
    }
}
