package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

/**
 * Stands in for protobuf-lite's CodedInputStream as the metadata messages call it; hands on to
 * the one kotlin-reflect bundles.
 */
public final class CodedInput {
    public final CodedInputStream stream;

    public CodedInput(InputStream input) {
        this.stream = CodedInputStream.newInstance(input);
    }

    public int readTag() throws IOException {
        return stream.readTag();
    }

    public int readInt32() throws IOException {
        return stream.readInt32();
    }

    /** Skips the field of the given tag, copying it to output; false when the tag ends a group. */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        return stream.skipField(tag, output.stream);
    }

    public int pushLimit(int byteLimit) throws IOException {
        return stream.pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        stream.popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        return stream.getBytesUntilLimit();
    }

    /** Reads a length-delimited embedded message with the given parser. */
    public Message2 readMessage(MessageParser parser, ExtensionRegistry registry) throws IOException {
        int length = stream.readRawVarint32();
        int oldLimit = stream.pushLimit(length);
        Message2 message = parser.parsePartialFrom(this, registry);
        stream.checkLastTagWas(0);
        stream.popLimit(oldLimit);
        return message;
    }
}
