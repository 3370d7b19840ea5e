package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for Function3 under its obfuscated name; invoke calls {@code r}. */
public interface jp1 extends Function3<Object, Object, Object, Object> {
    Object r(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return r(p1, p2, p3);
    }
}
