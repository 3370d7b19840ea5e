package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Function1 under its obfuscated name; invoke calls {@code f}. */
public interface to1 extends Function1<Object, Object> {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
