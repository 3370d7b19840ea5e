package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Builder of SettingsMessage; hands on to kotlin-reflect's ProtoBuf.Package.Builder.
 */
public final class SettingsBuilder extends ServedBuilder {
    public SettingsBuilder() {
        super(ProtoBuf.Package.newBuilder(), SettingsMessage::new);
    }

    public static SettingsBuilder newBuilder() {
        return new SettingsBuilder();
    }

    @Override
    public SettingsMessage build() {
        return (SettingsMessage) super.build();
    }
}
