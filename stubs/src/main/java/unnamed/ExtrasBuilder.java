package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Builder of Extras; hands on to kotlin-reflect's ProtoBuf.TypeTable.Builder.
 */
public final class ExtrasBuilder extends ServedBuilder {
    public ExtrasBuilder() {
        super(ProtoBuf.TypeTable.newBuilder(), Extras::new);
    }

    @Override
    public Extras build() {
        return (Extras) super.build();
    }
}
