package unnamed;

import java.util.List;

/**
 * Descriptor that forwards every query to one computed lazily from source by the computation.
 * Nothing is built until the first access.
 */
public final class LazyDelegate extends Descriptor {

    public final LazySource source;

    public final Action transform;

    public final LazyValue lazyValue;

    public LazyDelegate(LazySource source, Action computation) {
        super();
        source.getClass();
        this.source = source;
        this.transform = computation;
        this.lazyValue = new LazyValue(source, computation);
    }

    @Override
    public final List getValues() {
        return getDelegate().getValues();
    }

    @Override
    public final Attributes getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final TypeDelegate getTypeDelegate() {
        return getDelegate().getTypeDelegate();
    }

    @Override
    public final FunctionDescriptor getFunctionDescriptor() {
        return getDelegate().getFunctionDescriptor();
    }

    @Override
    public final boolean isReady() {
        return getDelegate().isReady();
    }

    @Override
    public final Descriptor wrap(ResolveContext contextIndices) {
        contextIndices.getClass();
        // Also deferred: the new computation wraps this delegate with the context when first used.
        return new LazyDelegate(source, new ResolveWrapper(29, contextIndices, this));
    }

    @Override
    public final TypeWrapper getTypeWrapper() {
        // Unwraps nested LazyDelegates until it reaches a non-lazy one, which must be a
        // TypeWrapper or the cast throws.
        Descriptor cast = getDelegate();
        while (true) {
            if (cast instanceof LazyDelegate) {
                cast = ((LazyDelegate) cast).getDelegate();
            } else {
                cast.getClass();
                return (TypeWrapper) cast;
            }
        }
    }

    public final Descriptor getDelegate() {
        return (Descriptor) lazyValue.get();
    }

    @Override
    public final String toString() {
        LazyValueBase lazyValueBase = lazyValue;
        // Prints a placeholder rather than forcing the computation, including while it is still
        // running.
        return (lazyValueBase.status == LazyStatus.NOT_COMPUTED || lazyValueBase.status == LazyStatus.COMPUTING) ? "<Not computed yet>" : getDelegate().toString();
    }
}
