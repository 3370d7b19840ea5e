/*
 * Wraps a simple type so that it counts as a type parameter that is never marked nullable.
 * substitutionResult strips nullability from a substituted type and wraps the result again when it
 * is a type parameter. The other overrides keep the wrapper in place when the delegate is refined,
 * swapped or given new attributes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class NotNullSimpleType extends DelegatingSimpleType implements CustomTypeParameter {
    public final SimpleType delegate;

    public NotNullSimpleType(SimpleType simpleTypeRef) {
        simpleTypeRef.getClass();
        this.delegate = simpleTypeRef;
    }

    @Override
    public DelegatingSimpleType replaceDelegate(SimpleType simpleTypeRef) {
        return new NotNullSimpleType(simpleTypeRef);
    }

    @Override
    public boolean isMarkedNullable() {
        // Always false, whatever the delegate's own nullability is.
        return false;
    }

    @Override
    public KotlinType substitutionResult(KotlinType descriptorRef) {
        descriptorRef.getClass();
        UnwrappedType unwrappedType = descriptorRef.unwrap();
        // A type that is neither a type parameter nor nullable comes back as is. For example,
        // substituting String yields String.
        if (!TypeUtils.isTypeParameter(unwrappedType) && !TypeUtils.isNullableType(unwrappedType)) {
            return unwrappedType;
        }
        // A simple type is made not-null and wrapped only when it is a type parameter. So String?
        // becomes String, while a type parameter T becomes a wrapped not-null T.
        if (unwrappedType instanceof SimpleType) {
            SimpleType simpleType = (SimpleType) unwrappedType;
            SimpleType notNullSimple = simpleType.makeNullableAsSpecified(false);
            if (!TypeUtils.isTypeParameter(simpleType)) {
                return notNullSimple;
            }
            return new NotNullSimpleType(notNullSimple);
        }
        // A flexible type gets the same treatment on each bound separately, and the rebuilt
        // flexible type keeps the original's enhancement. Any other kind of unwrapped type throws
        // IllegalStateException.
        if (unwrappedType instanceof FlexibleType) {
            FlexibleType boundedType = (FlexibleType) unwrappedType;
            SimpleType originalLower = boundedType.getLowerBound();
            SimpleType notNullLower = originalLower.makeNullableAsSpecified(false);
            if (TypeUtils.isTypeParameter(originalLower)) {
                notNullLower = new NotNullSimpleType(notNullLower);
            }
            SimpleType originalUpper = boundedType.getUpperBound();
            SimpleType notNullUpper = originalUpper.makeNullableAsSpecified(false);
            if (TypeUtils.isTypeParameter(originalUpper)) {
                notNullUpper = new NotNullSimpleType(notNullUpper);
            }
            return TypeWithEnhancementKt.inheritEnhancement(KotlinTypeFactory.flexibleType(notNullLower, notNullUpper), TypeWithEnhancementKt.getEnhancement(unwrappedType));
        }
        throw new IllegalStateException("Incorrect type: " + unwrappedType);
    }

    @Override
    public boolean isTypeParameter() {
        return true;
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // Asking for the nullable version drops the wrapper and returns the delegate made
        // nullable. Asking for not-null returns this unchanged.
        return nullable ? this.delegate.makeNullableAsSpecified(true) : this;
    }

    @Override
    public SimpleType refine(KotlinTypeRefiner kotlinTypeRefinerRef) {
        kotlinTypeRefinerRef.getClass();
        // The refined delegate is cast to SimpleType, so a refiner that returns another kind of
        // type fails with ClassCastException.
        return new NotNullSimpleType((SimpleType) kotlinTypeRefinerRef.refineType(this.delegate));
    }

    @Override
    public SimpleType replaceAttributes(TypeAttributes attributes) {
        return new NotNullSimpleType(this.delegate.replaceAttributes(attributes));
    }

    @Override
    public SimpleType getDelegate() {
        return this.delegate;
    }
}
