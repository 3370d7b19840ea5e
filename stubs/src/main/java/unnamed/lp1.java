package unnamed;

import kotlin.jvm.functions.Function5;

/** Stands in for Function5 under its obfuscated name; invoke calls {@code p}. */
public interface lp1 extends Function5<Object, Object, Object, Object, Object, Object> {
    Object p(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return p(p1, p2, p3, p4, p5);
    }
}
