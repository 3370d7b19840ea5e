package unnamed;

import kotlin.jvm.internal.Lambda;

/** Stands in for kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas, under its obfuscated name. */
public abstract class vd2 extends Lambda<Object> {
    public vd2(int arity) {
        super(arity);
    }
}
