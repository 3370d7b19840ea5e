package unnamed;

/**
 * Wraps a simple type to mark it as definitely not-null. isMarkedNullable is always false for it.
 */
public final class NotNullSimpleType extends DelegatingType implements TypeParameterMarker {
    public final SimpleType delegate;

    public NotNullSimpleType(SimpleType simpleTypeRef) {
        simpleTypeRef.getClass();
        this.delegate = simpleTypeRef;
    }

    @Override
    public DelegatingType replaceAttributes(SimpleType simpleTypeRef) {
        // The given type becomes the new delegate, still wrapped as not-null.
        return new NotNullSimpleType(simpleTypeRef);
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public TypeWrapper refineType(Attributes kotlinTypeRefinerRef) {
        kotlinTypeRefinerRef.getClass();
        return new NotNullSimpleType(this.delegate.refineSimpleType(kotlinTypeRefinerRef));
    }

    /**
     * A type that is neither a type parameter nor nullable is returned as is. A simple type loses
     * its nullability, and only a type parameter is then wrapped. For a flexible type, both bounds
     * get the same treatment and the original enhancement is kept. Any other type throws.
     */
    @Override
    public TypeWrapper makeDefinitelyNotNull(Descriptor descriptorRef) {
        descriptorRef.getClass();
        TypeWrapper unwrappedType = descriptorRef.unwrap();
        if (!TypeChecks.isTypeParameter(unwrappedType) && !TypeChecks.isNullable(unwrappedType)) {
            return unwrappedType;
        }
        if (unwrappedType instanceof SimpleType) {
            SimpleType simpleType = (SimpleType) unwrappedType;
            SimpleType notNullSimple = simpleType.withNullability(false);
            if (!TypeChecks.isTypeParameter(simpleType)) {
                return notNullSimple;
            }
            return new NotNullSimpleType(notNullSimple);
        }
        if (unwrappedType instanceof BoundedType) {
            BoundedType boundedType = (BoundedType) unwrappedType;
            SimpleType originalLower = boundedType.lower;
            SimpleType notNullLower = originalLower.withNullability(false);
            if (TypeChecks.isTypeParameter(originalLower)) {
                notNullLower = new NotNullSimpleType(notNullLower);
            }
            SimpleType originalUpper = boundedType.upper;
            SimpleType notNullUpper = originalUpper.withNullability(false);
            if (TypeChecks.isTypeParameter(originalUpper)) {
                notNullUpper = new NotNullSimpleType(notNullUpper);
            }
            return IntStateFactory.withEnhancement(NameFormatter.flexibleType(notNullLower, notNullUpper), IntStateFactory.enhancementOf(unwrappedType));
        }
        TinkKeysetDispatcher.throwStateError(unwrappedType, "Incorrect type: ");
        return null;
    }

    @Override
    public boolean isDenotable() {
        return true;
    }

    @Override
    public SimpleType withNullability(boolean nullable) {
        // Asking for a nullable type drops the wrapper and returns the delegate made nullable.
        // Asking for non-null returns this.
        return nullable ? this.delegate.withNullability(true) : this;
    }

    @Override
    public SimpleType refineSimpleType(Attributes kotlinTypeRefinerRef) {
        kotlinTypeRefinerRef.getClass();
        return new NotNullSimpleType(this.delegate.refineSimpleType(kotlinTypeRefinerRef));
    }

    @Override
    public SimpleType getDelegate() {
        return this.delegate;
    }
}
