package unnamed;

/**
 * Pairs a SimpleType with an enhancement descriptor. Every operation that yields a new delegate
 * re-wraps it, so the descriptor travels with the type.
 */
public final class EnhancedTypeWrapper extends WrappedSimpleType implements EnhancementCarrier {
    public final Descriptor annotations;
    public final SimpleType delegate;

    public EnhancedTypeWrapper(SimpleType simpleType, Descriptor descriptor) {
        super();
        this.delegate = simpleType;
        this.annotations = descriptor;
    }

    @Override
    public final TypeWrapper getOrigin() {
        return this.delegate;
    }

    @Override
    public final WrappedSimpleType replaceDelegate(SimpleType simpleType) {
        return new EnhancedTypeWrapper(simpleType, this.annotations);
    }

    @Override
    public final EnhancedTypeWrapper refine(ResolveContext resolveContext) {
        // The context is ignored; the result is a fresh wrapper over the same delegate and
        // descriptor.
        return new EnhancedTypeWrapper(this.delegate, this.annotations);
    }

    @Override
    public final Descriptor getEnhancement() {
        return this.annotations;
    }

    @Override
    public final TypeWrapper refineUnwrapped(ResolveContext resolveContext) {
        return refine(resolveContext);
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Nullability is applied to both the delegate and the descriptor so the two keep agreeing.
        TypeWrapper wrapped = IntStateFactory.wrapEnhancement(this.delegate.makeNullableAsSpecified(z), this.annotations.unwrap().withNullability(z));
        return (SimpleType) wrapped;
    }

    @Override
    public final String toString() {
        // Renders as "[@EnhancedForWarnings(descriptor)] delegate".
        return '[' + "@EnhancedForWarnings(" + this.annotations + ')' + "] " + this.delegate;
    }

    @Override
    public final SimpleType replaceAttributes(Attributes attributes) {
        TypeWrapper wrapped = IntStateFactory.wrapEnhancement(this.delegate.replaceAttributes(attributes), this.annotations);
        return (SimpleType) wrapped;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final SimpleType refineSimple(ResolveContext resolveContext) {
        return refine(resolveContext);
    }
}
