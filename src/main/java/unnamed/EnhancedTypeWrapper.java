package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancement;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

/**
 * Pairs a SimpleType with an enhancement descriptor. Every operation that yields a new delegate
 * re-wraps it, so the descriptor travels with the type.
 */
public final class EnhancedTypeWrapper extends DelegatingSimpleType implements TypeWithEnhancement {
    public final KotlinType annotations;
    public final SimpleType delegate;

    public EnhancedTypeWrapper(SimpleType simpleType, KotlinType descriptor) {
        super();
        this.delegate = simpleType;
        this.annotations = descriptor;
    }

    @Override
    public final UnwrappedType getOrigin() {
        return this.delegate;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType simpleType) {
        return new EnhancedTypeWrapper(simpleType, this.annotations);
    }

    @Override
    public final EnhancedTypeWrapper refine(KotlinTypeRefiner resolveContext) {
        // Both the delegate and the descriptor are refined against the given context.
        return new EnhancedTypeWrapper((SimpleType) resolveContext.refineType(this.delegate), resolveContext.refineType(this.annotations));
    }

    @Override
    public final KotlinType getEnhancement() {
        return this.annotations;
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Nullability is applied to both the delegate and the descriptor so the two keep agreeing.
        UnwrappedType wrapped = TypeWithEnhancementKt.wrapEnhancement(this.delegate.makeNullableAsSpecified(z), this.annotations.unwrap().makeNullableAsSpecified(z));
        return (SimpleType) wrapped;
    }

    @Override
    public final String toString() {
        // Renders as "[@EnhancedForWarnings(descriptor)] delegate".
        return '[' + "@EnhancedForWarnings(" + this.annotations + ')' + "] " + this.delegate;
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes attributes) {
        UnwrappedType wrapped = TypeWithEnhancementKt.wrapEnhancement(this.delegate.replaceAttributes(attributes), this.annotations);
        return (SimpleType) wrapped;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }
}
