package unnamed;

/** Stands in for ComposeUiNode's companion under a file-given name (sm0). */
public final class ComposeNodeOps {
    private ComposeNodeOps() {
    }

    public static sn0 constructor() {
        return sm0.b;
    }

    public static dj setMeasurePolicy() {
        return sm0.f;
    }

    public static rm0 setCompositionLocalMap() {
        return sm0.e;
    }

    public static q setCompositeKeyHash() {
        return sm0.g;
    }

    public static rm0 setModifier() {
        return sm0.d;
    }
}
