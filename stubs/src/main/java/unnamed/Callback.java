package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a one-argument Kotlin function (Function1) under a name some files give it. */
public interface Callback extends Function1<Object, Object> {
    default Object apply(Object arg) {
        return invoke(arg);
    }

    /** The gap between a comic page header's title and subtitle (a file merges it under this name). */
    static Modifier2 spacing() {
        return androidx.compose.foundation.layout.c.p(ly2.X, 6.0F);
    }
}
