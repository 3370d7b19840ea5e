package unnamed;

/** Stands in for Compose's snapshot mutation policies under a file-given name. */
public final class EqualityPolicies {
    private EqualityPolicies() {
    }

    public static final e91 NEVER_EQUAL = NeverEqualPolicy.INSTANCE;
}
