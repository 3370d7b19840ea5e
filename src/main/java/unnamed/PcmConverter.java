/*
 * Converts PCM audio in several encodings to 16-bit little-endian samples. configure accepts the
 * listed encodings, rejects any other with AudioFormatException, and returns the output format, or
 * NOT_SET when the input is already encoding 2. queueInput then reads the whole input buffer,
 * writes converted bytes into a newly sized output buffer, marks the input as consumed and flips
 * the output for reading. Wider samples keep only their two most significant bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PcmConverter extends AudioProcessor {
    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position;
        int size = inputBuffer.remaining();
        ByteBuffer buffer;
        switch (inputAudioFormat.encoding) {
            // 8-bit unsigned
            case 3:
                // Each byte becomes two: a zero low byte, then the sample minus 128 as the high
                // byte. For example, 0xFF gives 0x00, 0x7F and 0x80 gives 0x00, 0x00.
                buffer = replaceOutputBuffer(size * 2);
                for (int i = inputBuffer.position(); i < inputBuffer.limit(); i++) {
                    buffer.put((byte) 0);
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }

                break;
            // 16-bit big-endian
            case 268435456:
                buffer = replaceOutputBuffer(size);
                int start = inputBuffer.position();
                int end = inputBuffer.limit();
                for (position = start; position < end; position += 2) {
                    // Swaps each byte pair, so big-endian 0x12 0x34 becomes 0x34 0x12.
                    buffer.put(inputBuffer.get(position + 1));
                    buffer.put(inputBuffer.get(position));
                }

                break;
            // 24-bit little-endian
            case 21:
                buffer = replaceOutputBuffer((size / 3) * 2);
                for (int i = inputBuffer.position(); i < inputBuffer.limit(); i += 3) {
                    // Keeps the upper two bytes of each 3-byte sample and drops the lowest one, so
                    // 6 input bytes give 4 output bytes.
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }

                break;
            // 24-bit big-endian
            case 1342177280:
                buffer = replaceOutputBuffer((size / 3) * 2);
                for (int i = inputBuffer.position(); i < inputBuffer.limit(); i += 3) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }

                break;
            // 32-bit little-endian
            case 22:
                // Each 4-byte sample shrinks to 2 bytes, keeping its two most significant bytes in
                // little-endian order.
                buffer = replaceOutputBuffer(size / 2);
                int end2 = inputBuffer.limit();
                for (position = inputBuffer.position(); position < end2; position += 4) {
                    buffer.put(inputBuffer.get(position + 2));
                    buffer.put(inputBuffer.get(position + 3));
                }

                break;
            // 32-bit big-endian
            case 1610612736:
                buffer = replaceOutputBuffer(size / 2);
                for (int i = inputBuffer.position(); i < inputBuffer.limit(); i += 4) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }

                break;
            // 32-bit float
            case 4: {
                buffer = replaceOutputBuffer(2 * (size / 4));
                for (int i = inputBuffer.position(); i < inputBuffer.limit(); i += 4) {
                    // The float is clamped to [-1, 1], scaled by 32767 and truncated; for example,
                    // 0.5f gives 16383, written as 0xFF then 0x3F.
                    int value = (int) (32767 * MathUtil.clamp(inputBuffer.getFloat(i), -1.0f, 1.0f));
                    buffer.put((byte) (value & 255));
                    buffer.put((byte) ((value >> 8) & 255));
                }
                break;
            }
            default:
                UnhandledEncoding.fail();
                return;
        }

        // The reads use absolute indexes and do not move the position, so this step is what marks
        // all input as consumed.
        inputBuffer.position(inputBuffer.limit());
        buffer.flip();
    }

    @Override
    public final AudioFormat configure(AudioFormat format) throws AudioFormatException {
        switch (format.encoding) {
            case 2:
            case 3:
            case 4:
            case 21:
            case 22:
            case 268435456:
            case 1342177280:
            case 1610612736:
                break;
            default:
                throw new AudioFormatException(format);
        }

        // output is always 16-bit little-endian (encoding 2)
        return format.encoding == 2 ? AudioFormat.NOT_SET :
                new AudioFormat(
                        format.sampleRate,
                        format.channelCount,
                        2);
    }
}
