package unnamed;

/**
 * Stands in for a merged holder of static helpers in the original build. r is kotlin-reflect's
 * JvmTypeFactoryImpl.toString: the JVM descriptor of a JVM type.
 */
public final class ls1 {
    private ls1() {
    }

    /** A primitive's descriptor is its letter, "Z" for boolean. */
    public static String r(PrimitiveTypes type) {
        return ((a92) type).X.getDesc();
    }
}
