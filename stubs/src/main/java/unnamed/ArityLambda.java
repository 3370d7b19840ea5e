package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stands in for kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas, under a name some files give it. */
public abstract class ArityLambda extends Lambda<Object> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
