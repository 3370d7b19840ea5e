package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for a three-argument Kotlin function (Function3) under a name some files give it. */
public interface AttachmentSender extends Function3<Object, Object, Object, Object> {
    default Object send(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
