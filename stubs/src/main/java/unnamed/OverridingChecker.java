package unnamed;

import java.util.Objects;

/**
 * Stands in for kotlin-reflect's overriding check. Declarations here carry only a name and where
 * they are declared, so one may override another when the names match and neither is an expected
 * declaration unlike the other.
 */
public final class OverridingChecker {
    public final ProgressOptions options;

    public OverridingChecker(ProgressOptions options) {
        this.options = options;
    }

    public OverrideResult check(SourceDeclaration superDeclaration, SourceDeclaration subDeclaration, Object subClass,
            boolean checkReturnType) {
        boolean overridable = Objects.equals(superDeclaration.getName(), subDeclaration.getName())
                && (!(superDeclaration instanceof MemberDescriptor) || !(subDeclaration instanceof MemberDescriptor)
                        || ((MemberDescriptor) superDeclaration).isExpected() == ((MemberDescriptor) subDeclaration).isExpected());
        return () -> overridable ? 1 : 0;
    }
}
