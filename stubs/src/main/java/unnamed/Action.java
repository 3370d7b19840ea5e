package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for a no-argument Kotlin function (Function0) under a name some files give it. It is
 * also an {@link ro1} (the obfuscated name of the same type), so an Action goes wherever one is
 * taken; {@code o} runs {@code invoke}.
 */
public interface Action extends Function0<Object>, ro1 {
    @Override
    Object invoke();

    @Override
    default Object o() {
        return invoke();
    }

    default Object run() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }
}
