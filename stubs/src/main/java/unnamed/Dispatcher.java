package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for a bundled library's value dispatcher: each value given to dispatch goes to handler. */
public class Dispatcher {
    public final Function1 handler;

    public Dispatcher(Function1 handler) {
        this.handler = handler;
    }

    public void dispatch(Object value) {
        handler.invoke(value);
    }
}
