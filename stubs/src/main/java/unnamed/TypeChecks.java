package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Stands in for kotlin.jvm.internal.TypeIntrinsics' function arity check under a name some files give it. */
public final class TypeChecks {
    private TypeChecks() {
    }

    /** Returns block, or throws ClassCastException unless it is a Kotlin function of that arity. */
    public static Object checkArity(int arity, Object block) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }
}
