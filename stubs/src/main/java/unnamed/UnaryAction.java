package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a one-argument Kotlin function (Function1) under the name AppScreenContent gives it. */
public interface UnaryAction extends Function1<Object, Object> {
}
