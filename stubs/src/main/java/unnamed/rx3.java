package unnamed;

/** Stands in for kotlin.jvm.internal.Reflection under its obfuscated name: a is the factory. */
public final class rx3 {
    public static final sx3 a = new sx3();

    private rx3() {
    }
}
