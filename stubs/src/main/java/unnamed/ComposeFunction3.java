package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for a three-argument Kotlin function (Function3) under a name some files give it. */
public interface ComposeFunction3 extends Function3<Object, Object, Object, Object>, FrameListener {
}
