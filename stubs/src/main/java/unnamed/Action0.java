package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for a no-argument Kotlin function (Function0) under a name some files give it. */
public interface Action0 extends Function0<Object> {
}
