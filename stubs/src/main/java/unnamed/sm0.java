package unnamed;

/**
 * Stands in for ComposeUiNode's companion: the node constructor (b) and the setters that
 * Updater.set (bo2.I) applies to a node: modifier (d), locals (e), measure policy (f), key hash (g).
 */
public final class sm0 {
    public static final sn0 b = new sn0();
    public static final rm0 d = new rm0(rm0.MODIFIER);
    public static final rm0 e = new rm0(rm0.LOCALS);
    public static final dj f = new dj(dj.MEASURE_POLICY);
    public static final q g = new q(q.KEY_HASH);

    private sm0() {
    }

    public static sn0 a() {
        return b;
    }

    public static q b() {
        return g;
    }

    public static dj c() {
        return f;
    }

    public static rm0 d() {
        return d;
    }

    public static rm0 e() {
        return e;
    }
}
