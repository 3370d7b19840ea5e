package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a one-argument Kotlin function (Function1) under a name some files give it. */
public interface DbTransaction extends Function1<Object, Object>, Callback1, FrameListener {
    default Object run(Object arg) {
        return invoke(arg);
    }

    default Object execute(Object arg) {
        return invoke(arg);
    }

    default Object process(Object arg) {
        return invoke(arg);
    }

    default Object f(Object arg) {
        return invoke(arg);
    }

    default Object keyOf(Object arg) {
        return invoke(arg);
    }
}
