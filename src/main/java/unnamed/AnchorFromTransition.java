/*
 * A shared instance built with (0, 2, 1) reads two values from an ag0 and applies them to a be4,
 * naming slots 0 and 1 "anchor" and "from".
 */
package unnamed;

public final class AnchorFromTransition extends qa3 {
    public static final AnchorFromTransition INSTANCE;

    public AnchorFromTransition(int v, int v2, int v3) {
        super(v, v2, v3);
    }

    @Override
    public final void a(ag0 arg13, wm3 arg14, be4 arg15, nn0 arg16) {
        zd4 v1 = (zd4)arg13.d(1);
        f6 alignment = (f6)arg13.d(0);
        arg15.d();
        // getClass() throws before any be4 call if slot 0 is null; then t receives slot 1 and slot
        // 1's a() of slot 0, between d() and j().
        alignment.getClass();
        arg15.t(v1, v1.a(alignment));
        arg15.j();
    }

    @Override
    public final String c(int index) {
        if(index == 0) {
            return "anchor";
        }
        return index == 1 ? "from" : super.c(index);
    }

    static {
        INSTANCE = new AnchorFromTransition(0, 2, 1);
    }
}
