package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for a four-argument Kotlin function (Function4) under a name some files give it. */
public interface SuspendUpdater extends Function4<Object, Object, Object, Object, Object> {
    default Object send(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }
}
