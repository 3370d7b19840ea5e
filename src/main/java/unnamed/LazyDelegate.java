/*
 * Kotlin reflection type whose real KotlinType is produced on first use by a computation held as a
 * lazy value from the given StorageManager. Every type query (arguments, attributes, constructor,
 * member scope, nullability) forces that value and forwards to it. refine builds another lazy
 * wrapper over the same storage manager, so refinement is deferred as well.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.WrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import java.util.List;

public final class LazyDelegate extends WrappedType {

    public final StorageManager source;

    public final Function0 transform;

    public final NotNullLazyValue lazyValue;

    public LazyDelegate(StorageManager source, Function0 computation) {
        super();
        // getClass() acts as a null check, throwing NullPointerException for a null storage
        // manager before any field is set.
        source.getClass();
        this.source = source;
        this.transform = computation;
        this.lazyValue = source.createLazyValue(computation);
    }

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public final TypeAttributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public final MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public final boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public final KotlinType refine(KotlinTypeRefiner contextIndices) {
        contextIndices.getClass();
        // The lambda captures this wrapper and the refiner, so this wrapper's delegate is refined
        // only when the new wrapper is first queried.
        return new LazyDelegate(source, () -> contextIndices.refineType(getDelegate()));
    }

    /**
     * Follows chains of nested LazyDelegate values, forcing each one, until it reaches a non-lazy
     * type; that type must be an UnwrappedType or the cast throws ClassCastException.
     */
    public final UnwrappedType getTypeWrapper() {
        KotlinType cast = getDelegate();
        while (true) {
            if (cast instanceof LazyDelegate) {
                cast = ((LazyDelegate) cast).getDelegate();
            } else {
                cast.getClass();
                return (UnwrappedType) cast;
            }
        }
    }

    public final KotlinType getDelegate() {
        return (KotlinType) lazyValue.invoke();
    }

    @Override
    public final String toString() {
        // Checks isComputed first so printing never triggers the computation.
        return !lazyValue.isComputed() ? "<Not computed yet>" : getDelegate().toString();
    }
}
