package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands its action code to the callback (3: the pinned bar's cross). */
public final class CallbackAction implements Function0<Object> {
    public final Function1 callback;
    public final int code;

    public CallbackAction(Function1 callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public Object invoke() {
        callback.invoke(code);
        return Unit.INSTANCE;
    }
}
