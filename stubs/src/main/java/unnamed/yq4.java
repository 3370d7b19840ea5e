package unnamed;

/** Stands in for Compose's TargetBasedAnimation: a spec run from an initial to a target value. */
public final class yq4 {
    public final b12 spec;
    public final r15 typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public yq4(b12 spec, r15 typeConverter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
