/*
 * Holds the state for reading start and end timestamps and a duration from a byte stream: a
 * TimestampAdjuster, a ParsableByteArray buffer and flags for what has been read. peekTimestamp
 * pulls a 33-bit timestamp out of a 9-byte header without moving the read position. finishReading
 * empties the buffer, marks the duration as read and rewinds the input.
 */
package unnamed;

public final class TimestampReader {
    public final int mode;
    public final TimestampAdjuster adjuster;
    public final ParsableByteArray buffer;
    public boolean durationRead;
    public boolean startRead;
    public boolean endRead;
    public long startTimestamp;
    public long endTimestamp;
    public long duration;

    public TimestampReader(int mode) {
        this.mode = mode;
        // Both modes set up identical state. The timestamps and duration start at
        // -9223372036854775807, the same value peekTimestamp returns when it finds no timestamp.
        switch (mode) {
            case 1:
                this.adjuster = new TimestampAdjuster(0L);
                this.startTimestamp = -9223372036854775807L;
                this.endTimestamp = -9223372036854775807L;
                this.duration = -9223372036854775807L;
                this.buffer = new ParsableByteArray();
                break;
            default:
                this.adjuster = new TimestampAdjuster(0L);
                this.startTimestamp = -9223372036854775807L;
                this.endTimestamp = -9223372036854775807L;
                this.duration = -9223372036854775807L;
                this.buffer = new ParsableByteArray();
                break;
        }
    }

    // Big-endian 32-bit value starting at offset.
    public static int readInt(int offset, byte[] data) {
        // For example, bytes 00 00 01 02 at offset give 258. offset + 3 must lie inside data.
        return (data[offset + 3] & 255) | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }

    // Peeks the 9-byte header at the current position without consuming it and
    // assembles the timestamp when all marker bits are set.
    public static long peekTimestamp(ParsableByteArray source) {
        int position = source.position;
        // With fewer than 9 bytes left, this returns the no-timestamp value without reading
        // anything.
        if (source.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] header = new byte[9];
        source.readBytes(header, 0, 9);
        source.setPosition(position);
        byte first = header[0];
        // Byte 0 must have its top two bits equal to 01 and bit 2 set. Bit 2 of bytes 2 and 4, bit
        // 0 of byte 5, and bits 0 and 1 of byte 8 must also be set.
        if ((first & 196) != 68 || (header[2] & 4) != 4 || (header[4] & 4) != 4 || (header[5] & 1) != 1 || (header[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        long high = first;
        long middle = header[2];
        long low = header[4];
        // Bits 3–5 of byte 0 become result bits 30–32, and its bits 0–1 become bits 28–29. Byte 1
        // gives bits 20–27, byte 2 gives bits 15–19 and 13–14, byte 3 gives bits 5–12, and byte 4
        // gives bits 0–4. The masks strip the sign extension from the byte reads.
        return ((high & 3L) << 28) | (((0x38L & high) >> 3) << 30) | ((header[1] & 0xffL) << 20) | (((middle & 0xf8L) >> 3) << 15) | ((middle & 3L) << 13) | ((header[3] & 0xffL) << 5) | ((low & 0xf8L) >> 3);
    }

    public final void finishReading(InputReader input) {
        int currentMode = this.mode;
        ParsableByteArray data = this.buffer;
        switch (currentMode) {
            case 0:
                // Both modes do the same three things: reset the buffer to MathUtil.EMPTY_BYTES,
                // set durationRead, then call input.rewind().
                byte[] bytes = MathUtil.EMPTY_BYTES;
                data.getClass();
                data.reset(bytes, bytes.length);
                this.durationRead = true;
                input.rewind();
                return;
            default:
                byte[] defaultBytes = MathUtil.EMPTY_BYTES;
                data.getClass();
                data.reset(defaultBytes, defaultBytes.length);
                this.durationRead = true;
                input.rewind();
                return;
        }
    }
}
