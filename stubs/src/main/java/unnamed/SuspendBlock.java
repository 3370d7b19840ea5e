package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspending two-argument function (receiver, then continuation) under a name some files give it. */
public interface SuspendBlock extends Function2<Object, Object, Object> {
}
