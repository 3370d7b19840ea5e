package unnamed;

import java.util.Objects;

/** Stands in for Kotlin's Intrinsics.areEqual under a name some files give it. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
