package unnamed;

/** Stands in for kotlin.jvm.internal.ReflectionFactory under a name some files give it, without kotlin-reflect. */
public class ReflectionFactory extends sx3 {
    public static final ReflectionFactory a = new ReflectionFactory();
    public static final ReflectionFactory factory = a;

    public i92 getOrCreateKotlinClass(Class<?> cls) {
        return b(cls);
    }

    public i92 classOf(Class<?> cls) {
        return b(cls);
    }

    public i92 classRef(Class<?> cls) {
        return b(cls);
    }

    /** A property reference, which is its own KProperty1. */
    public nb2 property1(nb2 property) {
        return property;
    }
}
