package unnamed;

public abstract class SuspendNames {
    /**
     * Fully qualified name of the suspend marker in the root package.
     */
    public static final FqName suspendFqName = new FqName("kotlin.suspend");

    static {
        new QualifiedKey(StandardNames.ROOT, Name.identifier("suspend"));
    }
}
