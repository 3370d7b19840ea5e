package unnamed;

/** Stands in for ComposeUiNode's companion (sm0) under a file-given name. */
public final class ComposeUiNodeOps {
    public static final sn0 CONSTRUCTOR = sm0.b;
    public static final dj SET_MEASURE_POLICY = sm0.f;
    public static final rm0 SET_LOCAL_MAP = sm0.e;
    public static final q SET_COMPOUND_KEY = sm0.g;
    public static final rm0 SET_MODIFIER = sm0.d;

    private ComposeUiNodeOps() {
    }
}
