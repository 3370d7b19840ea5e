/*
 * Adapts a KMutableProperty2Impl into a three-argument setter function: getProperty returns the
 * stored owner, and invoke hands its arguments to that owner's setter. The owner is final and set
 * at construction, so every call reaches the same property.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KPropertyImpl;

public final class DelegatingLambda extends KPropertyImpl.Setter<Object> implements Function3<Object, Object, Object, Unit> {
    public final KMutableProperty2Impl _owner;

    public DelegatingLambda(KMutableProperty2Impl owner) {
        this._owner = owner;
    }

    @Override
    public final KPropertyImpl getProperty() {
        return this._owner;
    }

    /**
     * Forwards all three arguments to the owner's setter and always returns q45.a.
     */
    @Override
    public final Unit invoke(Object arg1, Object arg2, Object arg3) {
        this._owner.getSetter().call(arg1, arg2, arg3);
        return q45.a;
    }
}
