package unnamed;

/**
 * Stands in for a merged holder of static helpers in the original build. r is kotlin-reflect's
 * JvmTypeFactoryImpl.toString: the JVM descriptor of a JVM type.
 */
public final class ls1 {
    /* Compose's Alignment constants. */
    public static final gs Z = new gs(-1f, -1f, "TopStart");
    public static final gs e0 = new gs(0f, -1f, "TopCenter");
    public static final gs f0 = new gs(1f, -1f, "TopEnd");
    public static final gs g0 = new gs(-1f, 0f, "CenterStart");
    public static final gs h0 = new gs(0f, 0f, "Center");
    public static final gs i0 = new gs(1f, 0f, "CenterEnd");
    public static final gs k0 = new gs(0f, 1f, "BottomCenter");
    public static final gs l0 = new gs(1f, 1f, "BottomEnd");
    public static final fs m0 = new fs(-1f, "Top");
    public static final fs n0 = new fs(0f, "CenterVertically");
    public static final es p0 = new es(-1f, "Start");
    public static final es q0 = new es(0f, "CenterHorizontally");
    public static final es r0 = new es(1f, "End");

    private ls1() {
    }

    /** A primitive's descriptor is its letter, "Z" for boolean. */
    public static String r(PrimitiveTypes type) {
        return ((a92) type).X.getDesc();
    }
}
