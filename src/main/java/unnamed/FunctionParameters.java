package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A type parameter built from a proto entry. Its name and variance come from the proto, and its
 * annotations are built lazily from the shared storage.
 */
public final class FunctionParameters extends AbstractFunctionParameters {
    public final ParameterContext context;
    public final ParameterProto proto;
    public final LazyAnnotations annotations;

    public FunctionParameters(ParameterContext context, ParameterProto proto, int i) {
        super(context.components.storage, context.container, Options.EMPTY, MathUtils.resolveName(context.nameResolver, proto.nameId), variantOf(proto.direction), proto.reified, i, Registry.NONE);
        this.context = context;
        this.proto = proto;
        this.annotations = new LazyAnnotations(context.components.storage, new IndexedLambda(this, 18));
    }

    // Maps the proto's direction to the variance code the superclass expects.
    private static int variantOf(TransferDirection transferDirection) {
        transferDirection.getClass();
        int ordinal = transferDirection.ordinal();
        if (ordinal == 0) {
            return 2;
        }
        if (ordinal == 1) {
            return 3;
        }
        if (ordinal == 2) {
            return 1;
        }
        // Any ordinal past 2 ends in Exhaustive.fail(). The throw runs only if fail() returns, and
        // then raises NullPointerException.
        Exhaustive.fail();
        throw null;
    }

    @Override
    public final List getValueParameters() {
        ParameterContext parameterContext = this.context;
        CaptionSubtitle captionSubtitle = parameterContext.typeTable;
        ParameterProto proto = this.proto;
        proto.getClass();
        List bounds = proto.upperBounds;
        // Inline bound protos take precedence. An empty inline list counts as absent, so the bound
        // ids are used instead.
        if (bounds.isEmpty()) {
            bounds = null;
        }
        if (bounds == null) {
            Iterable boundIds = proto.upperBoundIds;
            boundIds.getClass();
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(boundIds, 10));
            Iterator iterator = boundIds.iterator();
            while (iterator.hasNext()) {
                int intValue = ((Number) iterator.next()).intValue();
                arrayList.add(captionSubtitle.get(intValue));
            }
            bounds = arrayList;
        }
        // With no bounds from either source, the result is a single bound: the owner's default
        // type.
        if (bounds.isEmpty()) {
            return ListFactory.listOf(Descriptors.ownerOf(this).defaultType());
        }
        // Each bound proto is turned into a type through the context's deserializer, keeping proto
        // order.
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(bounds, 10));
        Iterator boundIterator = bounds.iterator();
        while (boundIterator.hasNext()) {
            list.add(parameterContext.typeDeserializer.toType((TypeProto) boundIterator.next()));
        }
        return list;
    }

    @Override
    public final Annotations getAnnotations() {
        return this.annotations;
    }
}
