package unnamed;

/** A top bar's navigation icon (kinds 5 and 6): the back arrow, a tap runs {@code onBack}. */
public class ca0 implements hp1 {
    public final ro1 onBack;

    public ca0(ro1 onBack, int kind, byte unused) {
        this.onBack = onBack;
    }

    @Override
    public Object u(Object composer, Object changed) {
        t25.j(onBack, null, true, null, Delay.BACK_ICON, (bn0) composer, 0, 30);
        return q45.a;
    }
}
