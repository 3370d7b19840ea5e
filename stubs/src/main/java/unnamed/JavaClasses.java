package unnamed;

/** Stands in for kotlin.jvm.JvmClassMappingKt's javaClass under a name some files give it. */
public final class JavaClasses {
    private JavaClasses() {
    }

    public static Class<?> javaClassOf(i92 kClass) {
        return kClass.getJClass();
    }
}
