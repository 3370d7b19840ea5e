package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a one-argument Kotlin function (Function1) under a name some files give it. */
public interface Callback extends Function1<Object, Object> {
    default Object apply(Object arg) {
        return invoke(arg);
    }
}
