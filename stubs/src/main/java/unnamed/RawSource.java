package unnamed;

import java.io.IOException;

/** Stands in for the I/O library's source of bytes: read moves up to byteCount bytes into sink, -1 at the end (I/O errors come unchecked, as in Kotlin). */
public interface RawSource {
    long read(Buffer sink, long byteCount);

    void close() throws IOException;
}
