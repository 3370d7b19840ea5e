/*
 * Star projection for a type parameter in Kotlin reflection's type model; projection kind is
 * always OUT and isStarProjection is always true. The projected type comes from
 * StarProjectionImplKt.starProjectionType on the descriptor. It is computed lazily in PUBLICATION
 * mode, so concurrent first calls may each compute it, but all of them see one published value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class LazyDescriptor extends TypeProjectionBase {
    public final TypeParameterDescriptor descriptorSource;
    public final Lazy lazyDescriptor;

    /**
     * The descriptor is built on the first getType call, not in the constructor.
     */
    public LazyDescriptor(TypeParameterDescriptor descriptorSource) {
        super();
        this.descriptorSource = descriptorSource;
        // The lambda reads the field rather than the parameter, and the field is assigned on the
        // line above, so it is set before any getType call.
        this.lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> StarProjectionImplKt.starProjectionType(this.descriptorSource));
    }

    @Override
    public final Variance getProjectionKind() {
        // The kind is fixed at OUT. This type reports itself resolved and resolve returns it
        // unchanged.
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final KotlinType getType() {
        return (KotlinType) this.lazyDescriptor.getValue();
    }

    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final TypeProjection refine(KotlinTypeRefiner resolveContext) {
        return this;
    }
}
