package unnamed;

public final class DialogContentFunction extends vd2 implements hp1 {
    public final hp1 callback;
    public final boolean enabled;

    public DialogContentFunction(boolean z, hp1 function, int i) {
        super(2);
        this.enabled = z;
        this.callback = function;
    }

    // Re-invokes the content with the captured arguments and fresh change flags
    @Override // unnamed.hp1
    public final Object u(Object obj, Object obj2) {
        bn0 composer = (bn0) obj;
        ((Number) obj2).intValue();
        int i = go2.P(1);
        go2.a(this.enabled, this.callback, composer, i);
        return q45.a;
    }
}
