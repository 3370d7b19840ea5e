package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a one-argument Kotlin function (Function1) under a name some files give it. */
public interface OneArgFunction extends Function1<Object, Object> {
}
