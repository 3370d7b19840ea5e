/*
 * Each write forwards to the bundled stream. writeMessage puts the tag and length first, then lets
 * message.writeTo fill the body through this same wrapper.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;

/**
 * Stands in for protobuf-lite's CodedOutputStream as the metadata messages call it; hands on to
 * the one kotlin-reflect bundles. Write errors are rethrown as they are, undeclared.
 */
public final class CodedOutput {
    public final CodedOutputStream stream;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    public static CodedOutput newInstance(OutputStream output, int bufferSize) {
        return new CodedOutput(CodedOutputStream.newInstance(output, bufferSize));
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, Message2 message) {
        int size = message.getSerializedSize();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeRawVarint32Size(size) + size;
    }

    public void writeInt32(int fieldNumber, int value) {
        try {
            stream.writeInt32(fieldNumber, value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeEnum(int fieldNumber, int value) {
        try {
            stream.writeEnum(fieldNumber, value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeInt32NoTag(int value) {
        try {
            stream.writeInt32NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeUInt32NoTag(int value) {
        try {
            stream.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeRawVarint32(int value) {
        try {
            stream.writeRawVarint32(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Writes an embedded message: tag, length, then the message's own fields. */
    public void writeMessage(int fieldNumber, Message2 message) {
        try {
            stream.writeTag(fieldNumber, 2);
            stream.writeRawVarint32(message.getSerializedSize());
        } catch (IOException e) {
            throw rethrow(e);
        }
        message.writeTo(this);
    }

    public void writeUnknownFields(UnknownFieldSet unknownFields) {
        try {
            stream.writeRawBytes(unknownFields.bytes);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void flush() throws IOException {
        stream.flush();
    }

    /**
     * The cast to T is erased, so the IOException leaves unwrapped and unchanged. The
     * RuntimeException return type only lets callers write "throw rethrow(e)"; nothing is ever
     * returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
