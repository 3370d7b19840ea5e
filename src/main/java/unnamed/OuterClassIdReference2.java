package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Function-reference object. f invokes ClassId.getOuterClassId, B gives its JVM signature, and z gives ClassId as the
 * owner.
 */
public final class OuterClassIdReference2 extends dq1 implements to1 {
    public static final OuterClassIdReference2 INSTANCE = new OuterClassIdReference2(1);

    @Override
    public final String B() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public final Object f(Object obj) {
        ClassId receiver = (ClassId)obj;
        return receiver.getOuterClassId();
    }

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final v92 z() {
        return rx3.a.b(ClassId.class);
    }

    public OuterClassIdReference2(int i) {
        super(i);
    }
}
