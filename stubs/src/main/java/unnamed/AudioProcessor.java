package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Stands in for media3's BaseAudioProcessor: input format and a reusable output buffer. */
public abstract class AudioProcessor {
    public AudioFormat inputAudioFormat = AudioFormat.NOT_SET;
    public AudioFormat outputAudioFormat = AudioFormat.NOT_SET;
    private ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.nativeOrder());
    private ByteBuffer outputBuffer = buffer;

    /** Takes the input format and answers the output format, NOT_SET when nothing changes. */
    public abstract AudioFormat configure(AudioFormat format) throws AudioFormatException;

    public abstract void queueInput(ByteBuffer inputBuffer);

    public final AudioFormat setInputFormat(AudioFormat format) throws AudioFormatException {
        inputAudioFormat = format;
        outputAudioFormat = configure(format);
        return outputAudioFormat == AudioFormat.NOT_SET ? format : outputAudioFormat;
    }

    /** Returns the output written since the last call, and hands it over. */
    public final ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = ByteBuffer.allocate(0);
        return output;
    }

    /** A cleared buffer of at least size bytes that becomes the pending output. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
