package unnamed;

import java.nio.ByteBuffer;

/** Stands in for an image plane: its bytes and row layout. */
public interface ImageBuffer {
    ByteBuffer getBuffer();
}
