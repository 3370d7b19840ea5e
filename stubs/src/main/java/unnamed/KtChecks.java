package unnamed;

import java.util.Objects;

/** Stands in for Kotlin's Intrinsics.areEqual under a name some files give it. */
public final class KtChecks {
    private KtChecks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Checks.throwUninitialized(propertyName);
    }
}
