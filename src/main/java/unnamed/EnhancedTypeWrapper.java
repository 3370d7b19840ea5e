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
 * Pairs a SimpleType with its enhancement. Every operation that yields a new delegate
 * re-wraps it, so the enhancement travels with the type.
 */
public final class EnhancedTypeWrapper extends DelegatingSimpleType implements TypeWithEnhancement {
    public final KotlinType enhancement;
    public final SimpleType delegate;

    public EnhancedTypeWrapper(SimpleType simpleType, KotlinType enhancement) {
        super();
        this.delegate = simpleType;
        this.enhancement = enhancement;
    }

    @Override
    public final UnwrappedType getOrigin() {
        return this.delegate;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType simpleType) {
        return new EnhancedTypeWrapper(simpleType, this.enhancement);
    }

    @Override
    public final EnhancedTypeWrapper refine(KotlinTypeRefiner kotlinTypeRefiner) {
        // Both the delegate and the enhancement are refined against the given context.
        return new EnhancedTypeWrapper((SimpleType) kotlinTypeRefiner.refineType(this.delegate), kotlinTypeRefiner.refineType(this.enhancement));
    }

    @Override
    public final KotlinType getEnhancement() {
        return this.enhancement;
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Nullability is applied to both the delegate and the enhancement so the two keep agreeing.
        UnwrappedType wrapped = TypeWithEnhancementKt.wrapEnhancement(this.delegate.makeNullableAsSpecified(z), this.enhancement.unwrap().makeNullableAsSpecified(z));
        return (SimpleType) wrapped;
    }

    @Override
    public final String toString() {
        // Renders as "[@EnhancedForWarnings(enhancement)] delegate".
        return '[' + "@EnhancedForWarnings(" + this.enhancement + ')' + "] " + this.delegate;
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes attributes) {
        UnwrappedType wrapped = TypeWithEnhancementKt.wrapEnhancement(this.delegate.replaceAttributes(attributes), this.enhancement);
        return (SimpleType) wrapped;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }
}
