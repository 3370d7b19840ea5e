package unnamed;

import kotlin.jvm.functions.Function4;

/** Stands in for a four-argument Kotlin function (Function4) under a name some files give it. */
public interface ComposableFunction4 extends Function4<Object, Object, Object, Object, Object> {
}
