/*
 * Keeps the bytes in one array, appending at the end and reading from the head.
 */
package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/** Stands in for the I/O library's byte buffer: bytes are written at the end and read from the front. */
public final class Buffer implements BufferBase {
    private byte[] data = new byte[64];
    private int head;
    public long size;

    public Buffer write(byte[] source, int offset, int byteCount) {
        int end = head + (int) size;
        if (end + byteCount > data.length) {
            byte[] grown = new byte[Math.max(data.length * 2, (int) size + byteCount)];
            System.arraycopy(data, head, grown, 0, (int) size);
            data = grown;
            head = 0;
            end = (int) size;
        }
        System.arraycopy(source, offset, data, end, byteCount);
        size += byteCount;
        return this;
    }

    public Buffer write(ByteString bytes) {
        return write(bytes.internalArray(), 0, bytes.size());
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("byteCount " + byteCount + " > size " + source.size);
        }
        write(source.data, source.head, (int) byteCount);
        source.skip(byteCount);
    }

    public void skip(long byteCount) {
        // Running short throws an UncheckedIOException around an EOFException, where the library
        // throws the EOFException itself; a negative count moves the head back, where the library
        // skips nothing.
        if (byteCount > size) {
            throw new UncheckedIOException(new EOFException());
        }
        head += (int) byteCount;
        size -= byteCount;
    }

    public boolean exhausted() {
        return size == 0;
    }

    public byte getByte(long position) {
        if (position < 0 || position >= size) {
            throw new IndexOutOfBoundsException("position " + position + " size " + size);
        }
        return data[head + (int) position];
    }

    public boolean rangeEquals(long offset, ByteString bytes) {
        if (offset < 0 || offset + bytes.size() > size) {
            return false;
        }
        for (int i = 0; i < bytes.size(); i++) {
            if (data[head + (int) offset + i] != bytes.getByte(i)) {
                return false;
            }
        }
        return true;
    }

    /** The index of the first byte that is any of targetBytes, or -1. */
    public long indexOfElement(ByteString targetBytes) {
        for (int i = 0; i < size; i++) {
            byte b = data[head + i];
            for (int j = 0; j < targetBytes.size(); j++) {
                if (b == targetBytes.getByte(j)) {
                    return i;
                }
            }
        }
        return -1L;
    }

    public byte readByte() {
        if (size == 0) {
            throw new UncheckedIOException(new EOFException());
        }
        byte b = data[head];
        skip(1);
        return b;
    }

    public ByteString readByteString(long byteCount) {
        if (byteCount > size) {
            throw new UncheckedIOException(new EOFException());
        }
        byte[] bytes = Arrays.copyOfRange(data, head, head + (int) byteCount);
        skip(byteCount);
        return new ByteString(bytes);
    }

    /** Reads up to byteCount bytes into sink; -1 when the buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        if (offset < 0 || byteCount < 0 || offset + byteCount > sink.length) {
            throw new IndexOutOfBoundsException();
        }
        if (size == 0) {
            return -1;
        }
        int count = (int) Math.min(byteCount, size);
        System.arraycopy(data, head, sink, offset, count);
        skip(count);
        return count;
    }

    @Override
    public String toString() {
        // Prints only the size, where the library also shows the content.
        return "[size=" + size + "]";
    }
}
