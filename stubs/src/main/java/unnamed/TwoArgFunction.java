package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for a two-argument Kotlin function (Function2) under a name some files give it. */
public interface TwoArgFunction extends Function2<Object, Object, Object>, FrameListener {
}
