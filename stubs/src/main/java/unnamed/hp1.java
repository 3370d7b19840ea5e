package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Function2 under its obfuscated name; invoke calls {@code u}. */
public interface hp1 extends Function2<Object, Object, Object> {
    Object u(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return u(p1, p2);
    }
}
