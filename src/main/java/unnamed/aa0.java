package unnamed;

/** The feed summary button's label (kind 1), in the accent. The word is invented. */
public final class aa0 implements jp1 {
    public final sr3 colors;

    public aa0(sr3 colors, int kind) {
        this.colors = colors;
    }

    @Override
    public Object r(Object scope, Object composer, Object changed) {
        mv4.b("\u041d\u0430\u0441\u0442\u0440\u043e\u0438\u0442\u044c", null, colors.C, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, (bn0) composer, 0, 0, 131066);
        return q45.a;
    }
}
