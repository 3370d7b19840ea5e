package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

/**
 * Stands in for kotlin.jvm.internal.FunctionReference under its obfuscated name: B() gives the
 * JVM signature and z() the owner. It is a typed FunctionBase, so subclasses can also be Function1.
 */
public abstract class dq1 extends CallableReference implements FunctionBase<Object> {
    private final int arity;

    public dq1(int arity) {
        super(CallableReference.NO_RECEIVER);
        this.arity = arity;
    }

    public abstract String B();

    public abstract v92 z();

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String getSignature() {
        return B();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return z();
    }

    /** Without kotlin-reflect the reference is its own reflected callable. */
    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
