package unnamed;

import java.io.ByteArrayOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/**
 * Stands in for protobuf-lite's ByteString.Output: collects the bytes of the fields a message
 * parser does not know.
 */
public final class UnknownFieldSetBuilder extends ByteArrayOutputStream {
    public UnknownFieldSet build() {
        return size() == 0 ? UnknownFieldSet.EMPTY : new UnknownFieldSet(ByteString.copyFrom(toByteArray()));
    }
}
