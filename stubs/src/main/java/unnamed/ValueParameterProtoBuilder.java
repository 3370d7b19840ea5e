package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Builder of ValueParameterProto; hands on to kotlin-reflect's ProtoBuf.ValueParameter.Builder.
 */
public final class ValueParameterProtoBuilder extends ServedBuilder {
    public ValueParameterProtoBuilder() {
        super(ProtoBuf.ValueParameter.newBuilder(), ValueParameterProto::new);
    }

    @Override
    public ValueParameterProto build() {
        return (ValueParameterProto) super.build();
    }
}
