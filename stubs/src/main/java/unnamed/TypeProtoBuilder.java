package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Builder of TypeProto; hands on to kotlin-reflect's ProtoBuf.Type.Builder.
 */
public final class TypeProtoBuilder extends ServedBuilder {
    public TypeProtoBuilder() {
        super(ProtoBuf.Type.newBuilder(), TypeProto::new);
    }

    @Override
    public TypeProto build() {
        return (TypeProto) super.build();
    }
}
