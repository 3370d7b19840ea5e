package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;

/**
 * Stands in for the unknown-field bytes of a protobuf-lite message (a ByteString in
 * kotlin-reflect's bundled protobuf); hands on to that ByteString.
 */
public final class UnknownFieldSet {
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(ByteString.EMPTY);

    public final ByteString bytes;

    public UnknownFieldSet(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public UnknownFieldSet concat(UnknownFieldSet other) {
        return other.size() == 0 ? this : new UnknownFieldSet(bytes.concat(other.bytes));
    }
}
