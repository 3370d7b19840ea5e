package unnamed;

/**
 * Function-reference object. f invokes mg0.f, B gives its JVM signature, and z gives mg0 as the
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
        mg0 receiver = (mg0)obj;
        return receiver.f();
    }

    @Override
    public final String getName() {
        return "getOuterClassId";
    }

    @Override
    public final v92 z() {
        return rx3.a.b(mg0.class);
    }

    public OuterClassIdReference2(int i) {
        super(i);
    }
}
