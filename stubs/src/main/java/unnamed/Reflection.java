package unnamed;

/** Stands in for kotlin.jvm.internal.Reflection under a name some files give it: factory is the reflection factory. */
public final class Reflection {
    public static final ReflectionFactory factory = ReflectionFactory.a;

    private Reflection() {
    }
}
