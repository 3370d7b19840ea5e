package unnamed;

/** Stands in for kotlin-reflect's checks on declarations. */
public final class DescriptorChecks {
    /** How declarations that are not classes or packages compare by default: never as the same. */
    public static final SuspendFunction containerEquivalence = (a, b) -> Boolean.FALSE;

    private DescriptorChecks() {
    }

    /** A declaration is local when it is declared inside a callable. */
    public static boolean isLocal(SourceDeclaration declaration) {
        return declaration.getContainer() instanceof SourceDeclaration;
    }
}
