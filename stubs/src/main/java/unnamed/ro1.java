package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Function0 under its obfuscated name; invoke calls {@code o}. */
public interface ro1 extends Function0<Object> {
    Object o();

    @Override
    default Object invoke() {
        return o();
    }
}
