/*
 * Wraps ClassId.getOuterClassId as a one-argument function object, shared as
 * OUTER_CLASS_ID_INSTANCE, and reports that method's name and JVM signature.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class OuterClassIdReference extends dq1 implements to1 {
    public static final OuterClassIdReference OUTER_CLASS_ID_INSTANCE = new OuterClassIdReference(1);

    @Override
    public final String B() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public final Object f(Object input) {
        ClassId classId = (ClassId) input;
        // Returns whatever getOuterClassId gives for the input, with no checks of its own.
        return classId.getOuterClassId();
    }

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final v92 z() {
        return rx3.a.b(ClassId.class);
    }

    public OuterClassIdReference(int arity) {
        super(arity);
    }
}
