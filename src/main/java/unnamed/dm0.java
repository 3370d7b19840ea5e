package unnamed;

/** Default three-argument callback that does nothing (kind 4: renderMessage's onMafiaAction default). */
public final class dm0 implements jp1 {

    public dm0(int kind) {
    }

    @Override
    public Object r(Object p1, Object p2, Object p3) {
        return q45.a;
    }
}
