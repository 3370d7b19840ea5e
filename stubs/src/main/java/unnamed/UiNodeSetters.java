package unnamed;

/** Stands in for ComposeUiNode's companion (sm0) under a file-given name. */
public final class UiNodeSetters {
    public static final sn0 constructor = sm0.b;
    public static final sn0 CONSTRUCTOR = sm0.b;
    public static final sn0 nodeFactory = sm0.b;
    public static final sn0 factory = sm0.b;
    public static final dj setMeasurePolicy = sm0.f;
    public static final dj SET_MEASURE_POLICY = sm0.f;
    public static final rm0 setLocalMap = sm0.e;
    public static final rm0 setLocals = sm0.e;
    public static final rm0 setLocalValues = sm0.e;
    public static final rm0 SET_LOCALS = sm0.e;
    public static final q setCompositeKeyHash = sm0.g;
    public static final q setKeyHash = sm0.g;
    public static final q SET_HASH = sm0.g;
    public static final rm0 setModifier = sm0.d;
    public static final rm0 SET_MODIFIER = sm0.d;

    private UiNodeSetters() {
    }
}
