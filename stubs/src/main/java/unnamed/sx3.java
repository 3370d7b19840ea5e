package unnamed;

/** Stands in for kotlin.jvm.internal.ReflectionFactory under its obfuscated name, without kotlin-reflect. */
public class sx3 {
    /** The KClass of cls. */
    public i92 b(Class<?> cls) {
        return new i92(cls);
    }

    /** The container of a file's top-level declarations, here the file facade class's own. */
    public v92 c(Class<?> cls, String moduleName) {
        return new i92(cls);
    }

    /** A property reference, which is its own KProperty. */
    public nb2 g(nb2 property) {
        return property;
    }
}
