package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * Stands in for kotlin.jvm.internal.FunctionReference under its obfuscated name: B() gives the
 * JVM signature and z() the owner.
 */
public abstract class dq1 extends FunctionReference {
    public dq1(int arity) {
        super(arity);
    }

    public abstract String B();

    public abstract v92 z();

    @Override
    public String getSignature() {
        return B();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return z();
    }
}
