/*
 * Adapts two kinds of byte source to java.io.InputStream, chosen by the kind value. Kind 0 reads
 * straight from an in-memory Buffer. Any other kind reads from a RealSource whose own buffer is
 * refilled from its upstream source in reads of up to 8192 bytes whenever it is empty. Every
 * method casts the shared source field according to kind, so the constructor must receive the
 * object type that matches the kind. For the RealSource kind, available and both read methods
 * check the closed flag first and report "closed" through PrimitiveFactory.throwIoMessage.
 */
package unnamed;

import java.io.InputStream;

public final class BufferInputStream extends InputStream {
    /**
     * Selects the behaviour of every method: 0 treats source as a Buffer, anything else as a
     * RealSource.
     */
    public final int kind;
    public final BufferBase source;

    public BufferInputStream(BufferBase bufferBase, int i) {
        this.kind = i;
        this.source = bufferBase;
    }

    @Override // java.io.InputStream
    public final int available() {
        switch (this.kind) {
            case 0:
                // The buffer size is a long but available must return an int, so it is clamped: a
                // 3,000,000,000-byte buffer reports 2147483647.
                return (int) Math.min(((Buffer) this.source).size, 2147483647L);
            default: {
                RealSource realSource = (RealSource) this.source;
                if (!realSource.closed) {
                    return (int) Math.min(realSource.buffer.size, 2147483647L);
                }
                PrimitiveFactory.throwIoMessage("closed");
                return 0;
            }
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
                // An in-memory Buffer has nothing to release, so closing it does nothing.
                return;
            default:
                ((RealSource) this.source).close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() {
        switch (this.kind) {
            case 0: {
                Buffer buffer = (Buffer) this.source;
                if (buffer.size > 0) {
                    // Masking with 0xff keeps byte values 0x80 to 0xff as 128 to 255, so only -1
                    // signals end of stream.
                    return buffer.readByte() & 0xff;
                }
                return -1;
            }
            default: {
                RealSource realSource = (RealSource) this.source;
                Buffer buffer2 = realSource.buffer;
                if (!realSource.closed) {
                    // The upstream source is read only when the local buffer is empty, and its -1
                    // result is passed on as end of stream.
                    if (buffer2.size == 0 && realSource.source.read(buffer2, 8192L) == -1) {
                        return -1;
                    }
                    return buffer2.readByte() & 0xff;
                }
                PrimitiveFactory.throwIoMessage("closed");
                return 0;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.source) + ".inputStream()";
            default:
                return ((RealSource) this.source) + ".inputStream()";
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.source).read(bArr, i, i2);
            default: {
                RealSource realSource = (RealSource) this.source;
                Buffer buffer = realSource.buffer;
                if (!realSource.closed) {
                    // The offset and count are checked against the array length before any
                    // upstream read is attempted.
                    ComposeLambdas.checkOffsetAndCount(bArr.length, i, i2);
                    // At most one upstream read of up to 8192 bytes happens per call, and only
                    // when the buffer was empty.
                    if (buffer.size == 0 && realSource.source.read(buffer, 8192L) == -1) {
                        return -1;
                    }
                    return buffer.read(bArr, i, i2);
                }
                PrimitiveFactory.throwIoMessage("closed");
                return 0;
            }
        }
    }
}
