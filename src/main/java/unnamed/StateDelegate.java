package unnamed;

import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KPropertyImpl;

/**
 * The getter of a property of no receiver: getProperty hands out the property, while o reads
 * state.get() on every call.
 */
public final class StateDelegate extends KPropertyImpl.Getter<Object> implements ro1 {
    public final KProperty0Impl state;

    public StateDelegate(KProperty0Impl state) {
        this.state = state;
    }

    @Override
    public final KPropertyImpl getProperty() {
        return this.state;
    }

    @Override
    public final Object o() {
        return this.state.get();
    }
}
