package unnamed;

/**
 * Contract for a frame codec: set a listener, dequeue input and output, seek, flush and release.
 */
public interface FrameCodec {

    void setListener(CodecListener listener);

    Object dequeueInput();

    Object dequeueOutput();

    void seek(long position);

    void flush();

    void release();
}
