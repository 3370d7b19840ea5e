/*
 * Builds a lazy type-parameter descriptor from one deserialized ProtoBuf.TypeParameter and its
 * DeserializationContext. The constructor resolves the name through the context's name resolver,
 * maps the proto variance, and hands the reified flag and the index to the superclass. Annotations
 * and upper bounds are not read at construction. resolveUpperBounds turns inline bound types or
 * type-table ids into KotlinTypes with the context's type deserializer.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.SupertypeLoopChecker;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractLazyTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FunctionParameters extends AbstractLazyTypeParameterDescriptor {
    public final DeserializationContext context;
    public final ProtoBuf.TypeParameter proto;
    public final DeserializedAnnotations annotations;

    /**
     * i is the parameter's index and goes straight to the superclass; the superclass receives
     * empty annotations, while getAnnotations returns the lazily loaded set built below.
     */
    public FunctionParameters(DeserializationContext context, ProtoBuf.TypeParameter proto, int i) {
        super(context.getStorageManager(), context.getContainingDeclaration(), Annotations.Companion.getEMPTY(), NameResolverUtilKt.getName(context.getNameResolver(), proto.getName()), variantOf(proto.getVariance()), proto.getReified(), i, SourceElement.NO_SOURCE, SupertypeLoopChecker.EMPTY.INSTANCE);
        this.context = context;
        this.proto = proto;
        // The loader call sits inside a lambda handed to DeserializedAnnotations with the storage
        // manager, so it does not run in this constructor.
        this.annotations = new DeserializedAnnotations(context.getStorageManager(), () -> CollectionsKt.toList(context.getComponents().getAnnotationAndConstantLoader().loadTypeParameterAnnotations(proto, context.getNameResolver())));
    }

    // Maps the proto's variance to the descriptor's.
    private static Variance variantOf(ProtoBuf.TypeParameter.Variance transferDirection) {
        // getClass() throws NullPointerException on a null variance before any mapping takes
        // place.
        transferDirection.getClass();
        // Relies on the enum's declaration order: ordinal 0 maps to IN, 1 to OUT and 2 to
        // INVARIANT, so reordering the proto enum changes the result.
        int ordinal = transferDirection.ordinal();
        if (ordinal == 0) {
            return Variance.IN_VARIANCE;
        }
        if (ordinal == 1) {
            return Variance.OUT_VARIANCE;
        }
        if (ordinal == 2) {
            return Variance.INVARIANT;
        }
        // Any ordinal past 2 is a when branch that no case matched.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    protected final List resolveUpperBounds() {
        DeserializationContext parameterContext = this.context;
        TypeTable captionSubtitle = parameterContext.getTypeTable();
        ProtoBuf.TypeParameter proto = this.proto;
        proto.getClass();
        List bounds = proto.getUpperBoundList();
        // An empty inline list counts as absent, so the code falls back to the id list.
        if (bounds.isEmpty()) {
            bounds = null;
        }
        if (bounds == null) {
            Iterable boundIds = proto.getUpperBoundIdList();
            boundIds.getClass();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(boundIds, 10));
            Iterator iterator = boundIds.iterator();
            while (iterator.hasNext()) {
                int intValue = ((Number) iterator.next()).intValue();
                // Each id indexes the type table, so ids [4, 7] give the table's types 4 and 7, in
                // that order.
                arrayList.add(captionSubtitle.get(intValue));
            }
            bounds = arrayList;
        }
        // With neither inline bounds nor ids, the parameter gets a single default bound from the
        // built-ins.
        if (bounds.isEmpty()) {
            return ListFactory.listOf(DescriptorUtilsKt.getBuiltIns(this).getDefaultBound());
        }
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(bounds, 10));
        Iterator boundIterator = bounds.iterator();
        while (boundIterator.hasNext()) {
            list.add(parameterContext.getTypeDeserializer().type((ProtoBuf.Type) boundIterator.next()));
        }
        return list;
    }

    @Override
    protected final void reportSupertypeLoopError(KotlinType type) {
        // Throws IllegalStateException and names this descriptor in the message, rather than
        // reporting the loop through the given type.
        throw new IllegalStateException("There should be no cycles for deserialized type parameters, but found for: " + this);
    }

    @Override
    public final Annotations getAnnotations() {
        return this.annotations;
    }
}
