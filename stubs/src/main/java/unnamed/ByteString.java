package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Stands in for the I/O library's immutable sequence of bytes. */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    /** The array itself, not a copy. */
    public byte[] internalArray() {
        return data;
    }

    /** The first index at or after fromIndex where other starts, or -1. */
    public int indexOf(int fromIndex, byte[] other) {
        int limit = data.length - other.length;
        for (int i = Math.max(fromIndex, 0); i <= limit; i++) {
            if (rangeEquals(i, other, 0, other.length)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(ByteString bytes, ByteString other) {
        return bytes.indexOf(0, other.data);
    }

    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        if (offset < 0 || offset + byteCount > data.length || otherOffset < 0 || otherOffset + byteCount > other.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[offset + i] != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(data, ((ByteString) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // Always prints the UTF-8 text, unlike Okio, which escapes it, shortens long text and
        // prints hex for bytes that are not valid UTF-8.
        return data.length == 0 ? "[size=0]" : "[text=" + utf8() + "]";
    }
}
