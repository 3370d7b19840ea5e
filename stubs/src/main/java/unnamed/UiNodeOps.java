package unnamed;

/** Stands in for ComposeUiNode's companion setters under a file-given name (sm0). */
public final class UiNodeOps {
    public static final sn0 CONSTRUCTOR = sm0.b;
    public static final dj SET_MEASURE_POLICY = sm0.f;
    public static final rm0 SET_LOCAL_MAP = sm0.e;
    public static final q SET_KEY_HASH = sm0.g;
    public static final rm0 SET_MODIFIER = sm0.d;
    public static final rm0 SET_LOCALS = sm0.e;
    public static final q SET_COMPOUND_KEY = sm0.g;
    public static final sn0 nodeConstructor = sm0.b;
    public static final dj setMeasurePolicy = sm0.f;
    public static final rm0 setLocals = sm0.e;
    public static final q setKeyHash = sm0.g;
    public static final rm0 setModifier = sm0.d;

    private UiNodeOps() {
    }
}
